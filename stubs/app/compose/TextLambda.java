// Stand-in for a constant composable slot body of a ComposableSingletons holder: it emits a node that names it.
package app.compose;

import app.holder.ComposerImpl;
import functions.Function2;

public final class TextLambda implements Function2 {
    public static final TextLambda INSTANCE = new TextLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("TextLambda"));
        return velteno.UnitResult.INSTANCE;
    }
}
