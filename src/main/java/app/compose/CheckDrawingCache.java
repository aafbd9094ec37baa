package app.compose;

import app.measure.MeasureFactory;
import app.measure.MeasureHolder;
import app.measure.PathMeasureWrapper;

import android.graphics.PathMeasure;

/**
 * All three holders are created per instance and kept in final fields, so the same objects serve
 * every later measurement.
 */
public final class CheckDrawingCache {
    public final MeasureHolder checkPath;
    public final PathMeasureWrapper pathMeasure;
    public final MeasureHolder pathToDraw;

    public CheckDrawingCache() {
        MeasureHolder createHolder = MeasureFactory.createHolder();
        PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper(new PathMeasure());
        MeasureHolder createHolder2 = MeasureFactory.createHolder();
        this.checkPath = createHolder;
        this.pathMeasure = pathMeasureWrapper;
        this.pathToDraw = createHolder2;
    }
}
