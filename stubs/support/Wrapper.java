// Stand-in for a bundled merged holder; kind 13 holds the open helper's database reference.
package support;

public final class Wrapper {
    public final char tag;
    public final int kind;
    public Object inner;

    public Wrapper(char tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }
}
