// Stand-in for Compose runtime's rememberComposableLambda: the block wrapped as a composable lambda under its key.
package nUl;

import functions.Function2;
import runtime.ComposableLambda;

public final class ComposableLambdas {
    public static ComposableLambda rememberComposableLambda(int key, Function2 block, runtimecomposer.Composer composer) {
        // A new lambda on every call, where Compose remembers it in the composition.
        return new ComposableLambda(key, block);
    }
}
