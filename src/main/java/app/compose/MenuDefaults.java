package app.compose;

import app.spacing.PaddingSpec;
import ui.palette.SwatchFalse;
import ui.palette.SwatchImplements;

public final class PieChartDefaults {
    public static final PieChartDefaults INSTANCE;
    public static final float strokeWidth;
    public static final PaddingSpec contentPadding;

    static {
        PieChartDefaults pieChartDefaults;
        INSTANCE = pieChartDefaults = new PieChartDefaults();
        SwatchFalse swatchFalse = SwatchFalse.INSTANCE;
        swatchFalse.getClass();
        SwatchImplements swatchImplements = SwatchImplements.INSTANCE;
        swatchImplements.getClass();
        // The default stroke width is 3. The default padding is 12 on the first and third sides
        // and 0 on the others.
        strokeWidth = 3.0f;
        contentPadding = new PaddingSpec(12.0f, 0.0f, 12.0f, 0.0f);
    }
}
