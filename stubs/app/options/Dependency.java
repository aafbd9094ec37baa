// Stand-in for ConstraintLayout core's Dependency: update(node) when a node it depends on resolves.
package app.options;

public interface Dependency {
    void onNotify(Dependency source);
}
