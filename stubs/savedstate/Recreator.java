// Stand-in for androidx.savedstate's Recreator, observing its owner.
package savedstate;

public final class Recreator {
    public final StateOwner owner;

    public Recreator(StateOwner owner) {
        this.owner = owner;
    }
}
