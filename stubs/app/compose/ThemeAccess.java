// Stand-in for Material3's MaterialTheme.colorScheme: the colour scheme the composition provides.
package app.compose;

import app.holder.CompositionContext;

public final class ThemeAccess {
    public static CommonValues colors(CompositionContext composer) {
        return ThemeLookup.colorScheme(composer);
    }
}
