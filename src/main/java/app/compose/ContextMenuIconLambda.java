package app.compose;

import app.auxiliary.ScopeHolder;

import graphics.Color;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import velteno.UnitResult;

import functions.Function2;
import functions.Function3;

import resources.ThemeIconMenuItem;

import vector.parse.IconPainterFunction;
import vector.parse.VectorResourcesKt;

import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;

/**
 * One class serves four lambdas. kind picks the body and fixes what captured must be,
 * which each case casts without checking.
 */
public final class ContextMenuIconLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public ContextMenuIconLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int flags;
        // Case 0 needs captured to be a Function2, case 1 a ThemeIconMenuItem, case 2 a Drawable,
        // and any other value a RemoteAction. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                CompositionContext compositionContext = (CompositionContext) obj2;
                int intValue0 = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) compositionContext;
                // The second argument is false only when bits 0 and 4 of the flags read exactly
                // 16, that is, bit 4 set and bit 0 clear.
                if (composerImpl.shouldExecute(intValue0 & 1, (intValue0 & 17) != 16)) {
                    ComposeKey r1 = ComposeDefaults.key;
                    ((Function2) this.captured).invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 1:
                long backgroundColor = ((Color) obj).value;
                CompositionContext compositionContext2 = (CompositionContext) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1–2 are clear, the color's change state is computed here and recorded
                // as 4 (changed) or 2 (same).
                if ((intValue & 6) == 0) {
                    boolean changed = ((ComposerImpl) compositionContext2).changed(backgroundColor);
                    flags = intValue | (changed ? 4 : 2);
                } else {
                    flags = intValue;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) compositionContext2;
                // Mask 19 covers bit 0, the color bits and bit 4. A value of 18 means the color is
                // unchanged and bit 0 is clear.
                if (composerImpl2.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    ComposeKey r12 = ComposeDefaults.key;
                    // The left shift by 3 moves the color bits 1–2 into bits 4–6 (mask 112). For
                    // example, flags 2 becomes 16.
                    VectorResourcesKt.loadResourcePainter(((ThemeIconMenuItem) this.captured).resourceId, backgroundColor, composerImpl2, (flags << 3) & 112);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 2:
                long backgroundColor2 = ((Color) obj).value;
                CompositionContext compositionContext3 = (CompositionContext) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) compositionContext3;
                if (composerImpl3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposeKey r13 = ComposeDefaults.key;
                    IconPainterFunction.INSTANCE.drawDrawable((Drawable) this.captured, composerImpl3, 48);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                long backgroundColor3 = ((Color) obj).value;
                CompositionContext compositionContext4 = (CompositionContext) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) compositionContext4;
                if (composerImpl4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposeKey r14 = ComposeDefaults.key;
                    IconPainterFunction.INSTANCE.drawIcon(((RemoteAction) this.captured).getIcon(), composerImpl4, 48);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
