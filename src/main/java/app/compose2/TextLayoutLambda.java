package app.compose2;

import COm4.Integer_2;

import app.holder.s_2;
import app.holder.y_2;

import prn.y2;

/**
 * Stored restart lambda that calls renderLayout again with the captured arguments.
 */
public final class TextLayoutLambda implements i.finally__2 {
    public final Integer_2 density;
    public final int defaults;
    public final int maxLines;
    public final int maxWidth;
    public final int changed;
    public final int minWidth;
    public final boolean softWrap;
    public final y2 style;
    public final String text;

    public TextLayoutLambda(String text, y2 style, Integer_2 density, int maxLines, boolean softWrap, int minWidth,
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
        s_2 composer = (s_2) composerArg;
        // Bit 1 is set on changed before conversion. defaults is passed through unchanged.
        int updatedChanged = y_2.native__3(this.changed | 1);
        TableObserverState.renderLayout(this.text, this.style, this.density, this.maxLines, this.softWrap,
                this.minWidth, this.maxWidth, composer, updatedChanged, this.defaults);
        return velteno.instanceof__2.INSTANCE;
    }
}
