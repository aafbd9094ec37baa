// Stand-in for Compose foundation's Box measure policy lookup: a policy for an alignment and propagateMinConstraints.
package app.box;

import app.modifier.Placement;

public final class BoxPolicies {
    public final Placement alignment;
    public final boolean propagateMinConstraints;

    private BoxPolicies(Placement alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static BoxPolicies policyFor(Placement alignment, boolean propagateMinConstraints) {
        return new BoxPolicies(alignment, propagateMinConstraints);
    }
}
