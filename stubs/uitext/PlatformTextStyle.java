// Stand-in for Compose ui-text's PlatformTextStyle: its platform paragraph style, or null.
package uitext;

public class PlatformTextStyle {
    public PlatformParagraphStyle paragraphStyle;
}
