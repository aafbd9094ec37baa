// Stand-in for a constant composable slot body of a ComposableSingletons holder: it emits a node that names it.
package app.compose;

import app.holder.ComposerImpl;
import functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public static final ContentSlotLambda INSTANCE = new ContentSlotLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("ContentSlotLambda"));
        return velteno.UnitResult.INSTANCE;
    }
}
