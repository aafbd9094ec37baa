// Stand-in for Compose ui-text's holder of the default platform typefaces.
package w;

import typefaces.TypefaceSource;

public final class TypefaceFactory {
    public static TypefaceSource defaultSource = new TypefaceSource();
}
