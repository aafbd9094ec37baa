// Stand-in for Compose runtime's rememberComposableLambda: the stand-in remembers nothing, so it wraps the body anew.
package composable;

import app.holder.CompositionContext;
import functions.Function2;

public final class ComposableLambdas {
    public static ComposableContent remember(int key, Function2 body, CompositionContext composer) {
        return new ComposableContent(key, body);
    }
}
