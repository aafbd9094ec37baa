// Stand-in for the top app bar's restart lambda (kind 1): it composes SingleRowTopAppBar again with the same parameters.
package COM5;

import app.compose.SingleRowTopAppBar;
import app.compose.m3;
import app.holder.ComposerHelper;
import functions.Function2;

public final class break__2 implements Function2 {
    public final int changed;
    public final int kind;
    public final SingleRowTopAppBar owner;
    public final m3 params;

    public break__2(int changed, int kind, SingleRowTopAppBar owner, m3 params) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.singleRowTopAppBar(params, (con.s_2) composer, ComposerHelper.updateChangedFlags(changed | 1));
        return velteno.UnitResult.INSTANCE;
    }
}
