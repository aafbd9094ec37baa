// Stand-in for ConstraintLayout core's HorizontalWidgetRun, the run whose dimension nodes are of the horizontal kind.
package app.options;

public class HorizontalWidgetRun extends WidgetRun {
}
