// Stand-in for Compose runtime's composable lambdas: a key and the body it wraps.
package runtime;

import app.holder.ComposerImpl;
import functions.Function2;

public final class Composables {
    public static ComposableLambda composableLambda(int key, Function2 body, ComposerImpl composer) {
        // Makes a new lambda on every call, where Compose remembers it in the composer.
        return new ComposableLambda(key, body);
    }
}
