// Stand-in for Material3's ripple node factory: the radius, colour and boundedness a ripple() call asks for.
package app.compose;

public final class RippleNodeFactory {
    /** The ripple radius in dp; NaN for unspecified. */
    public final float exact;
    public final long color;
    public final boolean bounded;

    public RippleNodeFactory(float exact, long color, boolean bounded) {
        this.exact = exact;
        this.color = color;
        this.bounded = bounded;
    }
}
