// Stand-in for the top app bar's scrolled offset without a scroll behaviour: it is never scrolled off.
package app.compose;

public final class ZeroScrolledOffset implements topappbar.ScrolledOffset {
    @Override
    public float offset() {
        return 0f;
    }
}
