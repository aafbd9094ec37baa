// Stand-in for Compose foundation's composition-local key of the context menu.
package menuprovider;

public final class ContextMenuLocal {
    public static final Object key = new Object();
}
