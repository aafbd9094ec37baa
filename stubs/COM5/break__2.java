// Stand-in for the top app bar's restart lambda (kind 1): it composes ExpandedHeightLayout again with the same parameters.
package COM5;

import app.compose.ExpandedHeightLayout;
import app.compose.TopAppBarParams;
import app.holder.ComposerHelper;
import functions.Function2;

public final class break__2 implements Function2 {
    public final int changed;
    public final int kind;
    public final ExpandedHeightLayout owner;
    public final TopAppBarParams params;

    public break__2(int changed, int kind, ExpandedHeightLayout owner, TopAppBarParams params) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.composeExpandedHeight(params, (con.s_2) composer, ComposerHelper.updateChangedFlags(changed | 1));
        return velteno.UnitResult.INSTANCE;
    }
}
