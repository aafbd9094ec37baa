// Stand-in for Compose UI's TextStyle as the content-colour providers and the basic text field take it: a value handed on.
package mapping;

public final class TextAppearance {
}
