// Stand-in for Compose runtime's rememberComposableLambda, as the theme calls it: nothing is remembered, so the body is wrapped anew.
package app.runtime;

import app.holder.CompositionContext;
import functions.Function2;
import runtime.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Function2 body, CompositionContext composer) {
        return new ComposableLambda(key, body);
    }
}
