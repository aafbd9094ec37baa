// Stand-in for the bundled merged semantics lambdas; kind 26 is progressSemantics(): the node is an indeterminate progress bar.
package app.installed;

import functions.Function1;
import velteno.UnitResult;

public final class RoleSpec implements Function1 {
    public final int kind;

    public RoleSpec(int kind) {
        this.kind = kind;
    }

    /** receiver is a map of the node's semantics properties. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver) {
        ((java.util.Map<String, Object>) receiver).put("ProgressBarRangeInfo", "Indeterminate");
        return UnitResult.INSTANCE;
    }
}
