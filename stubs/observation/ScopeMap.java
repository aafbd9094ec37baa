// Stand-in for Compose's map of the scopes observing a state, and the set of those invalidated.
package observation;

public class ScopeMap {
    public final Set invalidated = new Set();
    public functions.Function1 onChanged;

    /** A scatter set: elements in groups of eight slots, each slot's byte in metadata below 128 when occupied. */
    public static final class Set {
        public Object[] elements = new Object[0];
        public long[] metadata = new long[] {0x80808080808080FFL};

        /**
         * Drops the capacity, while androidx.collection's clear keeps its arrays.
         */
        public void clear() {
            elements = new Object[0];
            metadata = new long[] {0x80808080808080FFL};
        }
    }
}
