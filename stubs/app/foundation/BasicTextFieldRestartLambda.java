// Stand-in for the restart lambda of BasicTextField(String): composes it again with what it was given.
package app.foundation;

import functions.Function2;

public final class BasicTextFieldRestartLambda implements Function2<Object, Object, Object> {
    public final Object[] args;

    public BasicTextFieldRestartLambda(String text, functions.Function1 onValueChange, ui.Modifier modifier, boolean enabled, uitext.TextAttributes style,
            app.foundation.KeyboardOptions options, app.foundation.KeyboardActions actions, boolean singleLine, int maxLines, int minLines,
            textediting.VisualTransformation transformation, functions.Function1 onTextLayout, interactionsource.MutableInteractionSource interactions, graphics.SolidColor brush,
            runtime.ComposableLambda decorationBox, int changed) {
        args = new Object[] {text, onValueChange, modifier, enabled, style, options, actions, singleLine, maxLines, minLines,
                transformation, onTextLayout, interactions, brush, decorationBox, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags go through as changed | 1 only; Compose's restart lambdas also pass
        // them through the runtime's updateChangedFlags.
        app.foundation.BasicTextField.basicTextField((String) args[0], (functions.Function1) args[1], (ui.Modifier) args[2],
                (Boolean) args[3], (uitext.TextAttributes) args[4], (app.foundation.KeyboardOptions) args[5],
                (app.foundation.KeyboardActions) args[6], (Boolean) args[7], (Integer) args[8], (Integer) args[9], (textediting.VisualTransformation) args[10],
                (functions.Function1) args[11], (interactionsource.MutableInteractionSource) args[12], (graphics.SolidColor) args[13],
                (runtime.ComposableLambda) args[14], (app.holder.CompositionContext) composer, (Integer) args[15] | 1);
        return velteno.UnitResult.INSTANCE;
    }
}
