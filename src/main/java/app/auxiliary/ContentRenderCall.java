/*
 * Callback that renders captured content with a packed long, but only when the composer says the
 * group has to run. Both kinds decode the incoming flag word the same way. When the composer
 * reports nothing to do, they skip to the end of the current group. Every path returns the unit
 * result.
 */
package app.auxiliary;

import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;

import velteno.UnitResult;

import functions.Function2;

import render.ContentRenderer;

public final class ContentRenderCall implements Function2 {
    public final int kind;
    public final long color;
    public final Function2 content;

    public ContentRenderCall(long j, Function2 function2, int i) {
        this.kind = i;
        this.color = j;
        this.content = function2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean shouldExecute;
        switch (this.kind) {
            case 0:
                CompositionContext compositionContext = (CompositionContext) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 of the flags is the change bit, and the second argument is true unless the
                // low two bits are exactly 2: flags 2 gives (0, false) and flags 3 gives (1,
                // true).
                shouldExecute = ((ComposerImpl) compositionContext).shouldExecute(intValue & 1, (intValue & 3) != 2);
                if (shouldExecute) {
                    ComposeKey composeKey = ComposeDefaults.defaultKey;
                    // The render gets change flags 0 here, not a value derived from the incoming
                    // word.
                    ContentRenderer.renderContent(this.color, this.content, compositionContext, 0);
                } else {
                    ((ComposerImpl) compositionContext).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // This branch matches case 0 step for step, so every kind value behaves the same.
            default:
                CompositionContext compositionContext2 = (CompositionContext) obj;
                int intValue2 = ((Number) obj2).intValue();
                shouldExecute = ((ComposerImpl) compositionContext2).shouldExecute(intValue2 & 1, (intValue2 & 3) != 2);
                if (shouldExecute) {
                    ComposeKey composeKey2 = ComposeDefaults.defaultKey;
                    ContentRenderer.renderContent(this.color, this.content, compositionContext2, 0);
                } else {
                    ((ComposerImpl) compositionContext2).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
