// Stand-in for Material3's IconButtonColors; its users here only pass it on.
package app.compose;

public final class IconButtonColors {
}
