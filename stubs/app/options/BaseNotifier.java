// Stand-in for ConstraintLayout core's DependencyNode: its owner run, kind, resolved flag and value, and the dependents to notify.
package app.options;

import java.util.ArrayList;

public abstract class BaseNotifier implements Listener {
    public final Owner owner;
    public int kind;
    public boolean notified;
    public int notifiedIndex;
    public ArrayList<Listener> listeners = new ArrayList<>();

    public BaseNotifier(Owner owner) {
        this.owner = owner;
    }

    public abstract void notifyListeners(int value);

    @Override
    public void onNotify(Listener source) {
    }
}
