/*
 * Holds no state beyond a shared INSTANCE; loading it loads ColorDefaults, the MeasureConfig
 * companion and SwatchDefaults first, so their setup comes before any use.
 */
package app.compose;

import app.theme.ColorDefaults;
import app.theme.SwatchDefaults;

import app.measure.MeasureConfig;

public final class ProgressIndicatorDefaults {
    public static final ProgressIndicatorDefaults INSTANCE = new ProgressIndicatorDefaults();

    static {
        // Touching these singletons forces their classes to initialize when this class loads.
        ColorDefaults.INSTANCE.getClass();
        MeasureConfig.Companion.getClass();
        SwatchDefaults.INSTANCE.getClass();
    }
}
