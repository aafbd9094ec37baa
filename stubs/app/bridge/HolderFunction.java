// Stand-in for the bundled merged Function1 lambdas over a MutableState; kind 5 stores the value it is handed.
package app.bridge;

import app.holder.ContentHolder;
import functions.Function1;
import velteno.UnitResult;

public final class HolderFunction implements Function1 {
    public final ContentHolder holder;
    public final int kind;

    public HolderFunction(ContentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.setValue(value);
        return UnitResult.INSTANCE;
    }
}
