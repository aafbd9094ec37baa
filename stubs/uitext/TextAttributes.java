// Stand-in for Compose ui-text's TextStyle: only its platform style is read.
package uitext;

public class TextAttributes {
    public PlatformTextStyle platformStyle;
    /** The font size, in sp. */
    public float fontSize = 16f;
}
