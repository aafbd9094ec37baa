// Stand-in for Compose foundation's cursor-handle draw block: the handle's colour.
package app.holder;

public final class CursorHandleDrawBlock {
    public final int kind;
    public final long color;

    public CursorHandleDrawBlock(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }
}
