// Stand-in for Material3's OutlinedTextFieldLayout: it emits the layout with its settings and composes the container and the text field.
package app.scaffold;

import app.auxiliary.FloatProducer;
import app.compose.AttachedAlignment;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.spacing.LayoutScope;
import functions.Function2;
import functions.Function3;
import runtime.ComposableLambda;
import ui.Modifier;

public final class OutlinedTextFieldLayout {
    public static void scaffold(Modifier modifier, Function2 textField, Function2 label, Function3 placeholder, Function2 leading,
            Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, AttachedAlignment labelPosition,
            FloatProducer labelProgress, ComposableLambda container, Function2 supporting, LayoutScope padding,
            CompositionContext composer, int changed, int changed1) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("TextFieldLayout", modifier, singleLine, labelPosition, labelProgress.invoke(), padding));
        container.invoke(composer, 0);
        textField.invoke(composer, 0);
    }
}
