// Stand-in for Material3's CommonDecorationBox: it emits the decoration box with its texts and colours and composes the inner field.
package fieldcore;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import functions.Function2;

public final class DecoratedField {
    public static void render(String value, Function2 innerTextField, Object type, Object label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, boolean singleLine, boolean enabled, Object interactionSource, Object contentPadding, Object colors,
            Object container, CompositionContext composer, int changed, int changed1) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("DecorationBox", value, label, singleLine, enabled, contentPadding, colors, container));
        // Only the inner field is composed; Material3's box also lays out label, placeholder and
        // icons.
        innerTextField.invoke(composer, 0);
    }
}
