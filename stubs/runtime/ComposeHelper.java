// Stand-in for Compose runtime helpers: rememberUpdatedState, rememberCoroutineScope, CompositionLocalProvider and DisposableEffect.
package runtime;

import app.holder.ComposerImpl;
import functions.Function1;
import functions.Function2;
import hosts.RememberedCoroutineScope;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static StateValue rememberUpdated(Object value, ComposerImpl composer) {
        // Makes a new holder on every call, where Compose remembers one and updates its value.
        return new StateValue(value);
    }

    public static Object rememberScope(Object context, ComposerImpl composer) {
        return new RememberedCoroutineScope(context);
    }

    /** Provides the value under its local, then composes the content. */
    public static void provideContent(Object[] provided, Object content, ComposerImpl composer, int changed) {
        composer.provide(provided[0], provided[1]);
        ((Function2) content).invoke(composer, changed);
    }

    /** The effect runs at once, since the stand-in has no apply phase. */
    public static void bindChild(Object key, Function1 effect, ComposerImpl composer) {
        effect.invoke(key);
    }
}
