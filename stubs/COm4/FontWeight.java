// Stand-in for Compose ui-text's PlatformParagraphStyle: the emoji support match it carries as an int.
package COm4;

public class FontWeight {
    public int value;

    public FontWeight(int value) {
        this.value = value;
    }
}
