// Stand-in for the restart lambdas of the toolbar provider composables: kind 0 composes provideTextContextMenuToolbar again, 1 provideTextContextMenuToolbarImpl.
package effects;

import app.holder.CompositionContext;
import content.ContentProvider;
import functions.Function2;
import lambdas.ToolbarProviderContent;
import velteno.ComposeUtilsKt;
import velteno.UnitResult;

public final class ToolbarProviderRestartLambda implements Function2 {
    private final ContentProvider modifier;
    private final ToolbarProviderContent content;
    private final int changed;
    private final int kind;

    public ToolbarProviderRestartLambda(ContentProvider modifier, ToolbarProviderContent content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 0) {
            ComposeUtilsKt.provideTextContextMenuToolbar(modifier, content, (CompositionContext) composer, changed | 1);
        } else {
            ComposeUtilsKt.provideTextContextMenuToolbarImpl(modifier, content, (CompositionContext) composer, changed | 1);
        }
        return UnitResult.INSTANCE;
    }
}
