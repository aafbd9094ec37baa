// Stand-in for Compose foundation's LocalTextSelectionColors key.
package aux;

public final class TextSelectionColorsLocal {
    public static final Object key = new Object();
}
