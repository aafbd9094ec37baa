// Stand-in for Compose UI's Measurable.
package element;

public interface MeasureTarget {
    app.element.ListenerEntry measure(unit.Constraints constraints);
}
