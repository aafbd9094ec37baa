// Stand-in for Compose foundation's magnifier size callback: keeps the magnifier's size in the remembered state.
package input;

import app.holder.ContentHolder;
import functions.Function1;
import unit.Density;

public final class MagnifierSizeCallback implements Function1<Object, Object> {
    public final Density density;
    public final ContentHolder size;
    public final int kind;

    public MagnifierSizeCallback(Density density, ContentHolder size, int kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packedSize) {
        size.setValue(new unit.IntSize((Long) packedSize));
        return velteno.UnitResult.INSTANCE;
    }
}
