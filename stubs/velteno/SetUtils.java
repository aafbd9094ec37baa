// Stand-in for bundled composable helpers and Kotlin runtime helpers merged into one class (a menu entry, compareValues).
package velteno;

import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import functions.Function0;
import functions.Function2;

public final class SetUtils {
    /** A menu entry of the menu that menuExpanded opens: its text is composed, and its click is kept. */
    public static void invokeComposable(ContentHolder menuExpanded, Function2 text, Function0 onClick, Object modifier, boolean enabled,
                                        Object leadingIcon, Object trailingIcon, Object colors, ComposerImpl composer, int changed) {
        composer.emit(new ComposerImpl.Node("MenuItem", menuExpanded, onClick));
        text.invoke(composer, 0);
    }

    public static java.util.Set unmodifiableSet(java.util.Set set) {
        return java.util.Collections.unmodifiableSet(set);
    }

    /** Compares two values that may be null; null comes first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}
