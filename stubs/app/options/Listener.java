// Stand-in for ConstraintLayout core's Dependency: update(node) when a node it depends on resolves.
package app.options;

public interface Listener {
    void onNotify(Listener source);
}
