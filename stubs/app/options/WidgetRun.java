// Stand-in for ConstraintLayout core's WidgetRun, the owner of a dependency node (a type only).
package app.options;

public class WidgetRun {
}
