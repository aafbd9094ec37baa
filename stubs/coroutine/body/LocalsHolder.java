// Stand-in for Compose's composition locals read by the lazy list (overscroll factory, scroll-capture enabled) and LocalDensity.
package coroutine.body;

public final class LocalsHolder {
    public static final Object volatileFlag = "LocalOverscrollFactory";
    public static final Object navigationController = "LocalScrollCaptureInProgress";
    public static final Object localDensity = new Object();

    private LocalsHolder() {
    }
}
