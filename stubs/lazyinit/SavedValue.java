// Stand-in for a saved-state entry whose provider writes into a Bundle.
package lazyinit;

public final class SavedValue {
    public Provider provider;

    public interface Provider {
        void saveInto(android.os.Bundle bundle);
    }
}
