// Stand-in for Compose foundation's context-menu provider: it shows the menu for a request at a press and keeps the one it shows.
package menuprovider;

public final class ContextMenuProvider {
    /** The request of the menu shown, null while none is. */
    public Object shown;

    public Object show(Object request) {
        shown = request;
        return velteno.UnitResult.INSTANCE;
    }
}
