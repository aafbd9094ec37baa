// Stand-in for the top app bar's restart lambda (kind 1): it composes SingleRowTopAppBar again with the same parameters.
package topappbar;

import app.compose.SingleRowTopAppBar;
import app.compose.TopAppBarParams;
import app.holder.ComposerHelper;
import functions.Function2;

public final class ExpandedHeightRestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final SingleRowTopAppBar owner;
    public final TopAppBarParams params;

    public ExpandedHeightRestartLambda(int changed, int kind, SingleRowTopAppBar owner, TopAppBarParams params) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.singleRowTopAppBar(params, (runtimecomposer.Composer) composer, ComposerHelper.updateChangedFlags(changed | 1));
        return velteno.UnitResult.INSTANCE;
    }
}
