// Stand-in for Compose foundation's context-menu provider.
package true_;

public final class ContextMenuKey {
}
