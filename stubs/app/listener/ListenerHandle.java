// Stand-in for a registered listener that can be removed.
package app.listener;

public interface ListenerHandle {
    void removeListener();
}
