// Stand-in for Compose ui-text's platform font loader object; only its instance is touched.
package typefaces;

public final class TypefaceLoader {
    public static final TypefaceLoader INSTANCE = new TypefaceLoader();
}
