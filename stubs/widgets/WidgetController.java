// Stand-in for a controller of a widget's current state.
package widgets;

public interface WidgetController {
    Object currentState();
}
