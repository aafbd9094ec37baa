// Stand-in for a Compose class whose companion ProgressIndicatorDefaults only loads.
package app.measure;

public final class MeasureConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
