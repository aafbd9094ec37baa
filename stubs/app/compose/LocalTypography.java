// Stand-in for Material3's LocalTypography.
package app.compose;

import app.holder.SlotKey;

public final class LocalTypography {
    public static final SlotKey slotKey = new SlotKey();
}
