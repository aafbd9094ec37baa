package app.compose2;

import COm4.TextAttributes;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import ui.Modifier;

/**
 * Stored restart lambda that calls renderLayout again with the captured arguments.
 */
public final class TextLayoutLambda implements functions.Function2 {
    public final TextAttributes density;
    public final int defaults;
    public final int maxLines;
    public final int maxWidth;
    public final int changed;
    public final int minWidth;
    public final boolean softWrap;
    public final Modifier style;
    public final String text;

    public TextLayoutLambda(String text, Modifier style, TextAttributes density, int maxLines, boolean softWrap, int minWidth,
            int maxWidth, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CompositionContext composer = (CompositionContext) composerArg;
        // Bit 1 is set on changed before conversion. defaults is passed through unchanged.
        int updatedChanged = ComposerHelper.updateChangedFlags(this.changed | 1);
        TextFieldHelpers.renderLayout(this.text, this.style, this.density, this.maxLines, this.softWrap,
                this.minWidth, this.maxWidth, composer, updatedChanged, this.defaults);
        return velteno.UnitResult.INSTANCE;
    }
}
