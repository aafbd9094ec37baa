// Stand-in for Compose foundation's scrollingContainer modifier: the modifier is returned with nothing chained.
package scopes;

import content.ContentProvider;

public final class ComposeScope {
    private ComposeScope() {
    }

    public static ContentProvider scopeFor(ContentProvider modifier, Object state, Object orientation, ModifierScope fling, boolean reverse, Object overscroll, Object config) {
        return modifier;
    }
}
