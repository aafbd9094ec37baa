// Stand-in for a Material3 defaults object that ProgressIndicatorDefaults only loads.
package app.theme;

public final class ColorDefaults {
    public static final ColorDefaults INSTANCE = new ColorDefaults();
}
