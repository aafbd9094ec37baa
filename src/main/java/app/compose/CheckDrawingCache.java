package app.compose;

import app.measure.MeasureFactory;
import app.measure.AndroidPath;
import app.measure.PathMeasureWrapper;

import android.graphics.PathMeasure;

/**
 * All three holders are created per instance and kept in final fields, so the same objects serve
 * every later measurement.
 */
public final class CheckDrawingCache {
    public final AndroidPath checkPath;
    public final PathMeasureWrapper pathMeasure;
    public final AndroidPath pathToDraw;

    public CheckDrawingCache() {
        AndroidPath createHolder = MeasureFactory.createHolder();
        PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper(new PathMeasure());
        AndroidPath createHolder2 = MeasureFactory.createHolder();
        this.checkPath = createHolder;
        this.pathMeasure = pathMeasureWrapper;
        this.pathToDraw = createHolder2;
    }
}
