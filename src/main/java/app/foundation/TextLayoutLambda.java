/*
 * Every argument of one renderLayout call is kept in a final field and passed back in the same
 * order on each invoke, so a repeated call lays out the same text. Only the composer and the
 * adjusted changed flags differ from call to call. invoke always returns the unit instance.
 */
package app.foundation;

import uitext.TextAttributes;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import ui.Modifier;

/**
 * Stored restart lambda that calls renderLayout again with the captured arguments.
 */
public final class TextLayoutLambda implements functions.Function2 {
    public final TextAttributes style;
    public final int defaults;
    public final int overflow;
    public final int minLines;
    public final int changed;
    public final int maxLines;
    public final boolean softWrap;
    public final Modifier modifier;
    public final String text;

    public TextLayoutLambda(String text, Modifier modifier, TextAttributes style, int overflow, boolean softWrap, int maxLines,
            int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a CompositionContext, otherwise the cast throws ClassCastException.
        CompositionContext composer = (CompositionContext) composerArg;
        // Bit 1 is set on changed before conversion. defaults is passed through unchanged.
        int updatedChanged = ComposerHelper.updateChangedFlags(this.changed | 1);
        // changedArg is never read; the flags passed here come only from the captured changed
        // value, so changed 0 is turned into 1 before updateChangedFlags sees it.
        TextFieldHelpers.renderLayout(this.text, this.modifier, this.style, this.overflow, this.softWrap,
                this.maxLines, this.minLines, composer, updatedChanged, this.defaults);
        return velteno.UnitResult.INSTANCE;
    }
}
