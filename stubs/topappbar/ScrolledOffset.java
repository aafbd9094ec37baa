// Stand-in for Material3's ScrolledOffset: how far the top app bar is scrolled off, in pixels.
package topappbar;

public interface ScrolledOffset {
    float offset();
}
