// Stand-in for an unidentified composable (a text, a flag, a callback, a modifier and two slot lambdas): it emits a node with what it is given.
package app.callbacks;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import functions.Function0;
import functions.Function3;

public final class Callbacks {
    public static void render(String text, boolean flag, Callback0 callback, ui.Modifier modifier, Function3 first, Function0 second,
            CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("render", text, flag, callback, modifier, first, second));
    }
}
