// Stand-in for Compose UI's AndroidPathMeasure: a graphics PathMeasure wrapper.
package app.measure;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    /** Writes the part of the measured path between the two distances into destination, starting with a move. */
    public boolean getSegment(float start, float stop, AndroidPath destination) {
        // Compose's getSegment takes startWithMoveTo as an argument, but here it is always true.
        return measure.getSegment(start, stop, destination.path, true);
    }
}
