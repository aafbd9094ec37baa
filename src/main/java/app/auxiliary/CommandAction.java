package app.auxiliary;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import mapping.TextAppearance;

import surface.SurfaceContent;

import velteno.UnitResult;

import functions.Function2;

import render.ContentRenderer;

/**
 * composable lambda forwarding stored arguments: kind 0 renders surface content, other kinds
 * render styled content.
 */
public final class CommandAction implements Function2 {
    public final int kind;
    public final long process;
    public final TextAppearance registry;
    public final Function2 result;
    public final int text;

    public CommandAction(long j, TextAppearance textAppearance, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.process = j;
        this.registry = textAppearance;
        this.result = function2;
        this.text = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext compositionContext = (CompositionContext) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // bit 0 is forced on before updateFlags, so text 4 is sent as 5.
                SurfaceContent.render(this.process, this.registry, this.result, compositionContext, ComposerHelper.updateFlags(1 | this.text));
                break;
            default:
                ((Integer) obj2).getClass();
                ContentRenderer.renderStyledContent(this.process, this.registry, this.result, compositionContext, ComposerHelper.updateFlags(1 | this.text));
                break;
        }
        return UnitResult.INSTANCE;
    }
}
