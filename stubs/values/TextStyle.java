// Stand-in for Compose UI's TextStyle, as Text takes it last.
package values;

public final class TextStyle {
}
