// Stand-in for Compose foundation's TextLayoutResultProxy.getOffsetForPosition(position, coerceInVisibleBounds).
package focus;

public interface TimeSource {
    int toFrames(long position, boolean coerceInVisibleBounds);
}
