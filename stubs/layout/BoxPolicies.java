// Stand-in for Compose foundation's Box measure policy lookup under the name the cursor handle calls: app.box.BoxPolicies, typed as the handle types it.
package layout;

import app.modifier.Placement;
import element.MeasurePolicy;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy policyFor(Placement alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(app.box.BoxPolicies.policyFor(alignment, propagateMinConstraints));
    }
}
