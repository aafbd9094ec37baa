// Stand-in for Compose ui-text's TextStyle: only its platform style is read.
package COm4;

public class TextAttributes {
    public FontInfo fontInfo;
    /** The font size, in sp. */
    public float fontSize = 16f;
}
