// Stand-in for Material3's LocalShapes.
package app.compose;

import app.holder.SlotKey;

public final class ShapeLocals {
    public static final SlotKey local = new SlotKey();
}
