// Stand-in for Material3's ScrolledOffset: how far the top app bar is scrolled off, in pixels.
package AuX;

public interface ScrolledOffset {
    float offset();
}
