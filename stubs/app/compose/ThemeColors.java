// Stand-in for Material3's ColorSchemeKeyTokens.value: the colour of a colour token in the composition's colour scheme.
package app.compose;

import app.holder.CompositionContext;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static long colorFor(int token, CompositionContext composer) {
        return ColorTokenResolver.resolve(ThemeLookup.colorScheme(composer), token);
    }
}
