// Stand-in for androidx.savedstate's Recreator, observing its owner.
package savedstate;

public final class StateObserver {
    public final StateOwner owner;

    public StateObserver(StateOwner owner) {
        this.owner = owner;
    }
}
