// Stand-in for the top app bar's semantics lambda (kind 18): it makes the bar a traversal group.
package topappbar;

import functions.Function1;
import java.util.Map;

public final class TraversalGroupSemanticsLambda implements Function1 {
    public final int kind;

    public TraversalGroupSemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object config) {
        ((Map<String, Object>) config).put("isTraversalGroup", true);
        return velteno.UnitResult.INSTANCE;
    }
}
