// Stand-in for Compose foundation's ScrollState: the scroll position in pixels.
package scope;

public final class ScrollState {
    public int value;
}
