// Stand-in for Material3's LocalColorScheme.
package app.compose;

import app.holder.SlotKey;

public final class LocalColorScheme {
    public static final SlotKey valuesKey = new SlotKey();
}
