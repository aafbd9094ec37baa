// Stand-in for the lazy list's interval holder: two slots.
package holders;

public final class HolderState {
    public Object first;
    public Object second;
}
