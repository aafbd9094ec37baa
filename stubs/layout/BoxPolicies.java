// Stand-in for Compose foundation's Box measure policy lookup under the name the cursor handle calls: app.box.BoxPolicies, typed as the handle types it.
package layout;

import app.modifier.Placement;
import element.NoOpMarker;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static NoOpMarker policyFor(Placement alignment, boolean propagateMinConstraints) {
        return new NoOpMarker(app.box.BoxPolicies.policyFor(alignment, propagateMinConstraints));
    }
}
