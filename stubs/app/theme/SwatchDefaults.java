// Stand-in for a Material3 defaults object that ProgressIndicatorDefaults only loads.
package app.theme;

public final class SwatchDefaults {
    public static final SwatchDefaults INSTANCE = new SwatchDefaults();
}
