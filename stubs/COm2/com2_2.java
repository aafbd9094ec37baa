// Stand-in for a bundled merged suspend lambda of Compose foundation (its kind picks the body); it holds what it is given.
package COm2;

public final class com2_2 {
    public final Object target;
    public final Object argument;
    public final int kind;

    public com2_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }
}
