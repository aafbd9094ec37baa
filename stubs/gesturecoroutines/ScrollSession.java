// Stand-in for Compose foundation's scroll session: the logic that dispatches a scroll in its scope and returns what was consumed.
package gesturecoroutines;

public final class ScrollSession {
    public final Logic logic;

    public ScrollSession(Logic logic) {
        this.logic = logic;
    }

    public interface Logic {
        Object getScrollScope();

        long dispatchScroll(Object scope, long offset, int source);
    }
}
