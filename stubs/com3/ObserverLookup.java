// Stand-in for Compose UI's lookup of a composition local from a node; a node outside a composition finds none.
package com3;

public final class ObserverLookup {
    public static Object find(Object node, Object key) {
        return null;
    }
}
