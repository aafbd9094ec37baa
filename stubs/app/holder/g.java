// Stand-in for Compose foundation's cursor-handle draw block: the handle's colour.
package app.holder;

public final class g {
    public final int kind;
    public final long color;

    public g(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }
}
