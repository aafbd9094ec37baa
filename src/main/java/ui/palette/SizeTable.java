package ui.palette;

import dimension.RoundedCornerShapeKt;
import dimension.RoundedCornerShape;

/**
 * Immutable size-token table.
 */
public final class SizeTable {

    /**
     * Created before the static block reads RoundedCornerShapeKt.
     */
    public static final SizeTable INSTANCE = new SizeTable();

    // ── Keyword dimensions ────────────────────────────────────
    public static final int breakSize = 26; // break
    /**
     * These int and float constants are inlined where used, so changing one means every user must
     * be recompiled.
     */
    public static final int caseSize = 18; // case
    public static final int catchSize = 10; // catch
    public static final float assertScale = 40.0f;
    public static final int classSize = 18; // class
    public static final int constSize = 19; // const

    static {
        // Reading the shared value makes sure RoundedCornerShapeKt is initialized.
        RoundedCornerShape initialValue = RoundedCornerShapeKt.circleShape;
    }
}
