// Stand-in for Compose foundation's TextLayoutResultProxy.getOffsetForPosition(position, coerceInVisibleBounds).
package focus;

public interface TextLayoutResultProxy {
    int getOffsetForPosition(long position, boolean coerceInVisibleBounds);
}
