// Stand-in for Material3's ColorScheme; its users here only pass it on.
package app.compose;

public final class CommonValues {
}
