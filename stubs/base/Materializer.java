// Stand-in for Compose UI's materializeModifier: a plain stand-in has no composed modifiers to expand, so the chain is kept as it is.
package base;

import ui.Modifier;

public final class Materializer {
    public static Modifier materialize(Object composer, Modifier modifier) {
        return modifier;
    }
}
