// Stand-in for Compose ui-text's platform typefaces; only its type is used.
package typefaces;

public class TypefaceSource {
}
