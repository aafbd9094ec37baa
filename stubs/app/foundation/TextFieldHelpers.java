// Stand-in for Compose foundation's text-field helpers: the platform's default key mapping, which maps the left and right arrows and DEL to their commands (KeyCommandRunner's numbers) and no other key.
package app.foundation;

import app.element.KeyMapping;

public final class TextFieldHelpers {
    public static final KeyMapping defaultKeyMap = event -> event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_LEFT ? app.holder.KeyCommandRunner.LEFT_CHAR
            : event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_RIGHT ? app.holder.KeyCommandRunner.RIGHT_CHAR
            : event.getKeyCode() == android.view.KeyEvent.KEYCODE_DEL ? app.holder.KeyCommandRunner.DELETE_PREV_CHAR : 0;

    /** A pixel size rounded up to whole pixels. */
    public static int ceilToIntPx(float px) {
        return (int) Math.ceil(px);
    }

    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines): a plain stand-in records the text among the pass's nodes. */
    public static void renderLayout(String text, ui.Modifier modifier, uitext.TextAttributes style, int overflow, boolean softWrap,
            int maxLines, int minLines, app.holder.CompositionContext composer, int changed, int defaults) {
        ((app.holder.ComposerImpl) composer).emit(new app.holder.ComposerImpl.Node("Text", text, modifier, style, maxLines, minLines));
    }

    /** CoreTextField: a plain stand-in records the field's value, callback, IME options and line counts among the pass's nodes. */
    public static void renderCore(textediting.TextFieldValue value, functions.Function1 onValueChange, ui.Modifier modifier, uitext.TextAttributes style,
            textediting.VisualTransformation transformation, functions.Function1 onTextLayout, interactionsource.MutableInteractionSource interactions, graphics.SolidColor brush,
            boolean softWrap, int maxLines, int minLines, textediting.ImeOptions imeOptions, KeyboardActions actions, boolean enabled,
            runtime.ComposableLambda decorationBox, app.holder.ComposerImpl composer, int changed, int changed1) {
        composer.emit(new app.holder.ComposerImpl.Node("CoreTextField", value, onValueChange, imeOptions, softWrap, maxLines, minLines));
    }
}
