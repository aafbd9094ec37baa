/*
 * Adapts a notice to a two-argument composable callback whose first argument is a ComposerImpl and
 * second an int of change flags. When shouldExecute allows, variant 0 hands the notice to
 * ToggleCallbacks.toggleCallback and any other variant renders its visuals text through
 * TextLabel.render; otherwise the composer skips to the end of its group.
 */
package app.compose;

import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import functions.Function2;
import notices.NoticeData;
import velteno.UnitResult;

public final class ConditionalRenderLambda implements Function2 {
    public final int variant;
    public final NoticeData content;

    public ConditionalRenderLambda(NoticeData content, int variant) {
        this.variant = variant;
        // Reading INSTANCE initializes the ToggleCallbacks class for every variant except 1; the
        // local value itself is never used.
        if (variant != 1) {
            ToggleCallbacks toggleCallbacks = ToggleCallbacks.INSTANCE;
        }
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        NoticeData content = this.content;
        // Variant 0 passes content to toggleCallback. Every other variant renders
        // content.visuals.text.
        switch (variant) {
            case 0: {
                int n = ((Number)object2).intValue();
                ComposerImpl composer = (ComposerImpl)object;
                // The two low flag bits feed shouldExecute: bit 0 directly, and whether those two
                // bits differ from 2. For example n = 2 gives (0, false) and n = 3 gives (1,
                // true).
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    ComposeKey composeKey = ComposeDefaults.key;
                    ToggleCallbacks.toggleCallback.invoke(content, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                int n = ((Number)object2).intValue();
                ComposerImpl composer = (ComposerImpl)object;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    ComposeKey composeKey = ComposeDefaults.key;
                    // Only the text is supplied; the other arguments are zero, null or false.
                    TextLabel.render(content.visuals.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
