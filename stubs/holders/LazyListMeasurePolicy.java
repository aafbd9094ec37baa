// Stand-in for Compose foundation's lazy-list measure policy: it holds what it was built from.
package holders;

import render.LazyLayoutMeasurePolicy;

public final class LazyListMeasurePolicy implements LazyLayoutMeasurePolicy {
    public final Object[] parts;

    public LazyListMeasurePolicy(Object state, Object padding, Object itemProvider, Object arrangement, Object scope, Object overscroll, Object source, Object alignment) {
        this.parts = new Object[] {state, padding, itemProvider, arrangement, scope, overscroll, source, alignment};
    }
}
