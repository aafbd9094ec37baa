// Stand-in for Compose runtime's RememberObserver: told when a remembered value enters (start), leaves (cancel) or is abandoned by (release) a composition.
package app.holder;

public interface RememberObserver {
    void start();

    void cancel();

    void release();
}
