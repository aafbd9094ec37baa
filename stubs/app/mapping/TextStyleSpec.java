// Stand-in for Compose UI's TextStyle; its users here only pass it on.
package app.mapping;

public final class TextStyleSpec {
}
