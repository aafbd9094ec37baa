// Stand-in for Compose foundation's cursor-handle semantics block: it marks the handle with the position it points at.
package ktcollections;

import functions.Function1;
import java.util.Map;

public final class HandleSemanticsBlock implements Function1<Object, Object> {
    public final int kind;
    public final aux.OffsetProvider offsetProvider;

    public HandleSemanticsBlock(int kind, aux.OffsetProvider offsetProvider) {
        this.kind = kind;
        this.offsetProvider = offsetProvider;
    }

    /** properties is the semantics being built: the handle's position goes under "SelectionHandleInfo". */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object properties) {
        ((Map<String, Object>) properties).put("SelectionHandleInfo", offsetProvider.provide());
        return velteno.UnitResult.INSTANCE;
    }
}
