/*
 * Replays a text composable call. The object captures the text, styling values, line limits, a
 * defaults word and two flag words, and invoke passes them all to ParamApplier.apply together with
 * the composer it receives. Before that call, both flag words go through
 * ComposerHelper.measureState, the first one with bit 0 set. All fields are final, so every
 * invocation replays identical values.
 */
package app.compose;

import fontfamily.FontWeight;
import fontfamily.FontStyle;

import values.TextStyle;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import functions.Function2;

import velteno.UnitResult;

import ui.Modifier;

public final class TextRecomposeLambda implements Function2 {
    /**
     * Fields are declared in a different order from the constructor parameters. This has no
     * effect, because both the constructor and invoke refer to them by name.
     */
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final long lineHeight;
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int overflow;
    public final String text;
    public final boolean softWrap;
    public final Modifier modifier;
    public final int minLines;
    public final long letterSpacing;
    public final int maxLines;
    /**
     * defaults reaches apply exactly as captured, with no bit set and no measureState call, unlike
     * changed and changed1.
     */
    public final int defaults;
    public final long color;
    public final long fontSize;

    /**
     * Stores every argument for a deferred ParamApplier.apply call. apply gets them in this order,
     * with composer and two measured ints inserted before defaults.
     */
    public TextRecomposeLambda(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CompositionContext. The second must be a non-null Integer,
        // or the cast and getClass on the next line throw.
        CompositionContext composer = (CompositionContext) obj;
        ((Integer) obj2).getClass();
        // changed has bit 0 forced on before measureState, so 4 becomes 5. changed1 passes through
        // unchanged. The Integer argument's value is never read.
        int changedFlags = ComposerHelper.measureState(this.changed | 1);
        int changed1Flags = ComposerHelper.measureState(this.changed1);
        ParamApplier.apply(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.letterSpacing, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, changedFlags, changed1Flags, this.defaults);
        return UnitResult.INSTANCE;
    }
}
