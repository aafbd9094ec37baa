// Stand-in for the top app bar's actions-row lambda (kind 2): a row that composes the bar's actions.
package topappbar;

import app.compose.TopAppBarParams;
import app.holder.ComposerImpl;
import functions.Function2;

public final class ActionsRowLambda implements Function2 {
    public final int kind;
    public final TopAppBarParams params;

    public ActionsRowLambda(int kind, TopAppBarParams params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Row"));
        params.actions.invoke(composer, 0);
        return velteno.UnitResult.INSTANCE;
    }
}
