// Stand-in for the restart lambda of BasicTextField(String): composes it again with what it was given.
package AuX;

import functions.Function2;

public final class lpt8 implements Function2<Object, Object, Object> {
    public final Object[] args;

    public lpt8(String text, functions.Function1 onValueChange, ui.Modifier modifier, boolean enabled, COm4.TextAttributes style,
            app.compose2.ButtonConfig options, app.compose2.ButtonColors actions, boolean singleLine, int maxLines, int minLines,
            com5.u_2 transformation, functions.Function1 onTextLayout, new_.else__2 interactions, graphics.SolidColor brush,
            runtime.ComposableLambda decorationBox, int changed) {
        args = new Object[] {text, onValueChange, modifier, enabled, style, options, actions, singleLine, maxLines, minLines,
                transformation, onTextLayout, interactions, brush, decorationBox, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.compose2.BasicTextField.basicTextField((String) args[0], (functions.Function1) args[1], (ui.Modifier) args[2],
                (Boolean) args[3], (COm4.TextAttributes) args[4], (app.compose2.ButtonConfig) args[5],
                (app.compose2.ButtonColors) args[6], (Boolean) args[7], (Integer) args[8], (Integer) args[9], (com5.u_2) args[10],
                (functions.Function1) args[11], (new_.else__2) args[12], (graphics.SolidColor) args[13],
                (runtime.ComposableLambda) args[14], (app.holder.CompositionContext) composer, (Integer) args[15] | 1);
        return velteno.UnitResult.INSTANCE;
    }
}
