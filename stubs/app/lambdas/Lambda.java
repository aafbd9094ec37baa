// Stand-in for a bundled merged lambda that StyleHolder only uses as a lock object.
package app.lambdas;

public final class Lambda {
    public final int kind;
    public final boolean flag;

    public Lambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
