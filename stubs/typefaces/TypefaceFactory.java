// Stand-in for Compose ui-text's holder of the default platform typefaces.
package typefaces;

public final class TypefaceFactory {
    public static TypefaceSource defaultSource = new TypefaceSource();
}
