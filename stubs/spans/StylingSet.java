// Stand-in for Compose ui-text's TextLinkStyles: the styles of a link, focused, hovered and pressed.
package spans;

public final class StylingSet {
    public final TextStyling style;
    public final TextStyling focusedStyle;
    public final TextStyling hoveredStyle;
    public final TextStyling pressedStyle;

    public StylingSet(TextStyling style, TextStyling focusedStyle, TextStyling hoveredStyle, TextStyling pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
