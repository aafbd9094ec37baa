/*
 * Captures every argument of one OutlinedTextFieldLayout.scaffold call, together with two flag
 * words, and replays that call when invoked. invoke takes the composition context as its first
 * argument, recomputes both flag words through ComposerHelper.updateChangedFlags, and passes all
 * captured values plus that context and the new flags to scaffold. It then returns the Unit
 * singleton. The object holds no mutable state, so the same instance can be invoked repeatedly and
 * each call replays identical arguments.
 */
package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import app.auxiliary.FloatProducer;
import app.scaffold.OutlinedTextFieldLayout;
import app.spacing.LayoutScope;
import functions.Function2;
import functions.Function3;
import runtime.ComposableLambda;
import ui.Modifier;
import velteno.UnitResult;

/**
 * Restart block for OutlinedTextFieldLayout.scaffold. The fields are forwarded in the same order the
 * constructor took them. Reordering the fields or the constructor parameters changes which value
 * reaches each scaffold parameter, and nothing here checks that.
 */
public final class TextFieldLayoutRecomposeLambda
implements Function2 {
    public final Modifier modifier;
    public final Function2 textField;
    public final Function2 label;
    public final Function3 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final AttachedAlignment labelPosition;
    public final FloatProducer labelProgress;
    public final ComposableLambda container;
    public final Function2 supporting;
    public final LayoutScope padding;
    /**
     * This flag word is captured from the original call. invoke never hands it to scaffold as is;
     * it first sets bit 0 and then passes it through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;

    public TextFieldLayoutRecomposeLambda(Modifier modifier, Function2 textField, Function2 label, Function3 placeholder, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, AttachedAlignment labelPosition, FloatProducer labelProgress, ComposableLambda container, Function2 supporting, LayoutScope padding, int changed, int changed1) {
        this.modifier = modifier;
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.container = container;
        this.supporting = supporting;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CompositionContext or this cast throws ClassCastException;
        // the second argument is never read.
        CompositionContext compositionContext = (CompositionContext) object;
        // Bit 0 is added to the first flag word. The second word is passed through
        // updateChangedFlags without it. Both come from the values captured when the restart block
        // was built.
        int changedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        // The first word has bit 0 set before its update, so 6 becomes 7 and 7 stays 7. By
        // contrast, changed1 goes into updateChangedFlags exactly as captured.
        int changed1Flags = ComposerHelper.updateChangedFlags(this.changed1);
        // The context is inserted between padding and the two flag words, so the argument order
        // here must follow scaffold's parameter list exactly.
        OutlinedTextFieldLayout.scaffold(this.modifier, this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.container, this.supporting, this.padding, compositionContext, changedFlags, changed1Flags);
        // Function2 must return an Object, so the shared Unit instance stands for no result.
        return UnitResult.INSTANCE;
    }
}
