// Stand-in for ConstraintLayout core's DependencyNode: its owner run, kind, resolved flag and value, and the dependents to notify.
package app.options;

import java.util.ArrayList;

public abstract class DependencyNode implements Dependency {
    public final WidgetRun owner;
    public int kind;
    public boolean notified;
    public int notifiedIndex;
    public ArrayList<Dependency> listeners = new ArrayList<>();

    public DependencyNode(WidgetRun owner) {
        this.owner = owner;
    }

    public abstract void notifyListeners(int value);

    @Override
    public void onNotify(Dependency source) {
    }
}
