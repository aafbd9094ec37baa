// Stand-in for a Compose value read once its size is set.
package placement;

public class SizeAwareValue {
    public con.m1_2 sizeState;
    public state.StateValue valueState;
}
