// Stand-in for Compose foundation's composition locals read by the lazy list (overscroll factory, scroll-capture enabled).
package coroutine.body;

public final class LocalsHolder {
    public static final Object volatileFlag = "LocalOverscrollFactory";
    public static final Object navigationController = "LocalScrollCaptureInProgress";

    private LocalsHolder() {
    }
}
