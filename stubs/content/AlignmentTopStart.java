// Stand-in for Compose UI's Alignment.TopStart under the name the cursor handle reads: the Placement value.
package content;

import app.modifier.Placement;

public final class AlignmentTopStart {
    public static final Placement origin = Placement.topStart;
}
