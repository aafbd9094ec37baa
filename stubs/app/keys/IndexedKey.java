// Stand-in for a bundled coroutine-context key: one instance per kind of element.
package app.keys;

import coroutines.ContextKey;

public final class IndexedKey implements ContextKey {
    public final int index;
    public final boolean flag;

    public IndexedKey(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }
}
