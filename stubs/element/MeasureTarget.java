// Stand-in for Compose UI's Measurable.
package element;

public interface MeasureTarget {
    app.element.Placeable measure(unit.Constraints constraints);
}
