// Stand-in for Compose foundation's LocalIndication.
package app.layout;

import app.holder.SlotKey;

public final class IndicationLocals {
    public static final SlotKey local = new SlotKey();
}
