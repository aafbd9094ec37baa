// Stand-in for Compose foundation's BasicTextField(String) as the text field restart lambda calls it: the composer records the field with what it is given.
package widget;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import composition.DecorationSlot;
import content.ContentProvider;
import editing.VisualTransformation;
import functions.Function1;
import graphics.Brush;
import mapping.TextAppearance;
import scope.MutableInteractionSource;

public final class BasicTextFields {
    private BasicTextFields() {
    }

    /**
     * Nothing is laid out or edited; Compose's BasicTextField composes an editable field and calls
     * onValueChange on input.
     */
    public static void basicTextField(String value, Function1 onValueChange, ContentProvider modifier, boolean enabled, TextAppearance style,
            KeyOptions options, KeyActions actions, boolean singleLine, int maxLines, int minLines, VisualTransformation transformation,
            Function1 onTextLayout, MutableInteractionSource interactions, Brush cursorBrush, DecorationSlot decorationBox,
            CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("BasicTextField", value, onValueChange, modifier, enabled, style, options,
                actions, singleLine, maxLines, minLines, transformation, onTextLayout, interactions, cursorBrush, decorationBox));
    }
}
