// Stand-in for Compose foundation's box measure policy: content placed at alignment, with or without the minimum constraints.
package package_;

public final class for__2 {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    private for__2(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static for__2 catch__3(Object alignment, boolean propagateMinConstraints) {
        return new for__2(alignment, propagateMinConstraints);
    }
}
