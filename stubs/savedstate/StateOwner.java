// Stand-in for androidx.savedstate's SavedStateRegistryOwner.
package savedstate;

public interface StateOwner {
    Registry registry();

    interface Registry {
        void register(Recreator observer);
    }
}
