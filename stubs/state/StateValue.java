// Stand-in for Compose's state, with its current value.
package state;

public class StateValue implements StateSource {
    public Object current;
}
