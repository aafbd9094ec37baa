package app.compose;

import app.spacing.PaddingSpec;

public final class ChartDefaults {
    public static final ChartDefaults INSTANCE;

    static {
        ChartDefaults chartDefaults;
        INSTANCE = chartDefaults = new ChartDefaults();
    }

    /**
     * The argument is ignored. Every call returns new padding of 16, 4, 16 and 0.
     */
    public static PaddingSpec createDefaultSpec(ChartDefaults chartDefaults) {
        return new PaddingSpec(16.0f, 4.0f, 16.0f, 0.0f);
    }
}
