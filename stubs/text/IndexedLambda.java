// Stand-in for Compose's merged semantics lambdas; kind 21 is the surface's: isTraversalGroup = true.
package text;

import app.page.SemanticsPropertyReceiver;
import app.page.SemanticsProperties;
import functions.Function1;
import velteno.UnitResult;

public final class IndexedLambda implements Function1<Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 21) {
            throw new IllegalArgumentException("No semantics block of kind " + kind);
        }
        ((SemanticsPropertyReceiver) receiver).put(SemanticsProperties.isTraversalGroup, true);
        return UnitResult.INSTANCE;
    }
}
