// Stand-in for Compose foundation's LocalTextContextMenuToolbarProvider: providing a value pairs it with the local.
package contextmenu;

public final class ContextMenuKey {
    public static final ContextMenuKey provider = new ContextMenuKey();

    public Object[] createKey(Object value) {
        return new Object[] {this, value};
    }
}
