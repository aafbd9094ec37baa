/*
 * Callback that replays a styled render call using the color, text appearance, inner content and
 * change bits it captured. When invoked with a composition context, kind 0 sends the call to
 * SurfaceContent.render and any other kind sends it to ContentRenderer.renderStyledContent. Both
 * branches pass the same arguments and return the unit result.
 */
package app.auxiliary;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import mapping.TextAppearance;

import surface.SurfaceContent;

import velteno.UnitResult;

import functions.Function2;

import render.ContentRenderer;

public final class CommandAction implements Function2 {
    public final int kind;
    public final long color;
    public final TextAppearance style;
    public final Function2 content;
    /**
     * Caller's change bitmask, kept raw so invoke can adjust it on each call.
     */
    public final int changed;

    /**
     * The constructor argument order differs from the field order: the last int becomes kind and
     * the one before it becomes changed.
     */
    public CommandAction(long j, TextAppearance textAppearance, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.color = j;
        this.style = textAppearance;
        this.content = function2;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext compositionContext = (CompositionContext) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // bit 0 is forced on before updateFlags, so changed 4 is sent as 5.
                SurfaceContent.render(this.color, this.style, this.content, compositionContext, ComposerHelper.updateFlags(1 | this.changed));
                break;
            // The second argument is only cast, so it must be an Integer, and its value plays no
            // part in the call.
            default:
                ((Integer) obj2).getClass();
                ContentRenderer.renderStyledContent(this.color, this.style, this.content, compositionContext, ComposerHelper.updateFlags(1 | this.changed));
                break;
        }
        return UnitResult.INSTANCE;
    }
}
