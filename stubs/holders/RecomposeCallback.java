// Stand-in for the restart lambda of the lazy list: it composes the list again with its arguments.
package holders;

import app.holder.CompositionContext;
import functions.Function1;
import functions.Function2;
import velteno.ComposeUtilsKt;
import velteno.UnitResult;

public final class RecomposeCallback implements Function2 {
    private final Object[] a;
    private final int changed;
    private final int changed2;

    public RecomposeCallback(Object modifier, Object state, Object padding, Object overscroll, boolean reverse, Object fling, Object alignment, Object arrangement, Object content, int changed, int changed2) {
        this.a = new Object[] {modifier, state, padding, overscroll, reverse, fling, alignment, arrangement, content};
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtilsKt.composeContent((content.ContentProvider) a[0], (LazyListState) a[1], (targets.PaddingValues) a[2], (layout.OverscrollEffect) a[3], (Boolean) a[4],
                (scopes.FlingBehavior) a[5], (content.AlignmentHorizontal) a[6], (targets.VerticalArrangement) a[7], (Function1) a[8], (CompositionContext) composer, changed | 1, changed2);
        return UnitResult.INSTANCE;
    }
}
