// Stand-in for Compose foundation's scrollingContainer modifier: the modifier is returned with nothing chained.
package scopes;

import content.ContentProvider;

public final class ScrollingContainer {
    private ScrollingContainer() {
    }

    public static ContentProvider scrollingContainer(ContentProvider modifier, Object state, Object orientation, FlingBehavior fling, boolean reverse, Object overscroll, Object config) {
        return modifier;
    }
}
