package app.text;

import typefaces.TypefaceLoader;

import typefaces.TypefaceSource;

import typefaces.TypefaceFactory;

public abstract class DefaultTypefaceHolder {
    public static final TypefaceSource source;

    static {
        // Touching INSTANCE makes sure the loader is initialized first.
        TypefaceLoader typefaceLoader = TypefaceLoader.INSTANCE;
        // Read once during class initialization; later reassignments of defaultSource are not seen
        // here.
        source = TypefaceFactory.defaultSource;
    }
}
