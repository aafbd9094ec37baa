// Stand-in for a navigation router whose state holds a controller.
package routing;

public class Router {
    public final State state = new State();

    public static final class State {
        public Object controller;
    }
}
