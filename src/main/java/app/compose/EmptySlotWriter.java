/*
 * Singleton two-argument callback that decides, from a composer and an int flag word, whether to
 * run its group. When the group runs, it only reads ComposeDefaults.key; otherwise it tells the
 * composer to skip to the group end.
 */
package app.compose;

import velteno.UnitResult;

import functions.Function2;

import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;

public final class EmptySlotWriter implements Function2 {
    public static final EmptySlotWriter INSTANCE = new EmptySlotWriter();

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext compositionContext = (CompositionContext) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) compositionContext;
        // The second argument is false only when the low two bits equal 2, so 2 and 6 give false
        // while 3 gives true; bit 0 is passed separately.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ComposeKey key = ComposeDefaults.key;
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
