// Stand-in for Compose foundation's keyboard-action callback: trigger() runs the action.
package coroutine.body;

public interface StateChange {
    void trigger();
}
