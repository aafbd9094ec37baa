// Stand-in for Material3's ProvideContentColor and ProvideContentColorTextStyle: the content runs with the colour (and style) provided.
package render;

import app.compose.ProvideTextStyle;
import app.compose.LocalContentColor;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import functions.Function2;
import graphics.Color;
import mapping.TextAppearance;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void renderContent(long color, Function2 content, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).provide(LocalContentColor.key, new Color(color));
        content.invoke(composer, changed >> 3 & 14);
    }

    /**
     * Provides the style as given, where Material3 merges it onto the current LocalTextStyle.
     */
    public static void renderStyledContent(long color, TextAppearance style, Function2 content, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).provide(ProvideTextStyle.localTextStyle, style);
        renderContent(color, content, composer, changed >> 3);
    }

    /** A Material3 text field decoration box: the composer records it with what it is given, and the inner field is composed. */
    public static void renderTextContent(CharSequence value, Function2 innerTextField, app.compose.AttachedAlignment labelPosition,
            functions.Function3 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine,
            boolean enabled, scope.MutableInteractionSource interactions, app.spacing.LayoutScope contentPadding, compose.TextFieldColors colors,
            composition.DecorationSlot container, CompositionContext composer, int changed, int changed1) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("TextFieldDecorationBox", value, labelPosition, label, placeholder, leadingIcon,
                trailingIcon, singleLine, enabled, interactions, contentPadding, colors, container));
        // Only this slot is composed, while Material3 also composes the label, placeholder and
        // icons it is given.
        innerTextField.invoke(composer, 0);
    }
}
