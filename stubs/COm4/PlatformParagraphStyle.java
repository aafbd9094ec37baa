// Stand-in for Compose ui-text's PlatformParagraphStyle: the emoji support match it carries as an int.
package COm4;

public class PlatformParagraphStyle {
    public int value;

    public PlatformParagraphStyle(int value) {
        this.value = value;
    }
}
