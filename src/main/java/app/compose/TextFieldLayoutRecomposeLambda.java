package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import app.auxiliary.WidthProvider;
import app.scaffold.ContinuationUtils;
import app.spacing.LayoutScope;
import functions.Function2;
import functions.Function3;
import runtime.ComposableLambda;
import ui.Modifier;
import velteno.UnitResult;

/**
 * Restart block for ContinuationUtils.scaffold. The fields are forwarded in the same order the
 * constructor took them. Reordering the fields or the constructor parameters changes which value
 * reaches each scaffold parameter, and nothing here checks that.
 */
public final class TextFieldLayoutRecomposeLambda
implements Function2 {
    public final Modifier modifier;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final Function3 interactionSource;
    public final Function2 indication;
    public final Function2 enabledState;
    public final Function2 hovered;
    public final Function2 pressed;
    public final boolean enabled;
    public final AttachedAlignment shape;
    public final WidthProvider colors;
    public final ComposableLambda style;
    public final Function2 focused;
    public final LayoutScope content;
    public final int width;
    public final int height;

    public TextFieldLayoutRecomposeLambda(Modifier contentProvider, Function2 function2, Function2 function22, Function3 function3, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean bl, AttachedAlignment attachedAlignment, WidthProvider themeSpec, ComposableLambda contentLambda, Function2 function27, LayoutScope layoutScope, int n, int n2) {
        this.modifier = contentProvider;
        this.onClick = function2;
        this.onLongClick = function22;
        this.interactionSource = function3;
        this.indication = function23;
        this.enabledState = function24;
        this.hovered = function25;
        this.pressed = function26;
        this.enabled = bl;
        this.shape = attachedAlignment;
        this.colors = themeSpec;
        this.style = contentLambda;
        this.focused = function27;
        this.content = layoutScope;
        this.width = n;
        this.height = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        // Bit 0 is added to the first flag word. The second word is passed through
        // updateChangedFlags without it. Both come from the values captured when the restart block
        // was built.
        int changed = ComposerHelper.updateChangedFlags(this.width | 1);
        int changedDefaults = ComposerHelper.updateChangedFlags(this.height);
        ContinuationUtils.scaffold(this.modifier, this.onClick, this.onLongClick, this.interactionSource, this.indication, this.enabledState, this.hovered, this.pressed, this.enabled, this.shape, this.colors, this.style, this.focused, this.content, compositionContext, changed, changedDefaults);
        return UnitResult.INSTANCE;
    }
}
