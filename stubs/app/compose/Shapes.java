// Stand-in for Material3's Shapes; its users here only provide and pass it on.
package app.compose;

public final class Shapes {
}
