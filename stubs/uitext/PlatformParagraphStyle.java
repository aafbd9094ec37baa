// Stand-in for Compose ui-text's PlatformParagraphStyle: the emoji support match it carries as an int.
package uitext;

public class PlatformParagraphStyle {
    public int value;

    public PlatformParagraphStyle(int value) {
        this.value = value;
    }
}
