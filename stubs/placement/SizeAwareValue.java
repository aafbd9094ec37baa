// Stand-in for a Compose value read once its size is set.
package placement;

public class SizeAwareValue {
    public app.holder.ContentHolder sizeState;
    public state.StateValue valueState;
}
