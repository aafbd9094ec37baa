// Stand-in for a posted action that runs its pending runnable once.
package tasks;

public class DeferredAction {
    public Runnable pending;
}
