// Stand-in for Compose foundation's LocalTextSelectionColors.
package selection;

import app.holder.SlotKey;

public final class SelectionLocals {
    public static final SlotKey localSelectionColors = new SlotKey();
}
