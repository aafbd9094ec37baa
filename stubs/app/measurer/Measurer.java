// Stand-in for ConstraintLayout core's BasicMeasure.Measurer: measures a widget into the Measure record.
package app.measurer;

import app.measure.ConstraintWidget;
import app.options.LayoutFlags;

public interface Measurer {
    void measure(ConstraintWidget widget, LayoutFlags measure);
}
