// Stand-in for Compose's LayoutDirection value held by the draw params (a type only).
package app.entries;

public final class ComposeKeyHolder {
}
