/*
 * Checks ConditionalRenderLambda. Ordinal 0 emits the Snackbar node for its NoticeData and ordinal
 * 1 emits a Text node holding the notice's message. Both emit nothing when the composer declines
 * to recompute.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder.ComposerImpl;
import notices.NoticeData;
import notices.NoticeHost;
import org.junit.Test;

public class SnackbarTest {
    private final NoticeData notice = new NoticeData(new NoticeHost(), "Saved", null);

    @Test
    public void theHostShowsTheDefaultSnackbarForItsData() {
        ComposerImpl composer = new ComposerImpl();
        new ConditionalRenderLambda(notice, 0).invoke(composer, 0);
        assertEquals(1, composer.emitted.size());
        assertEquals("Snackbar", composer.emitted.get(0).kind);
        assertSame(notice, composer.emitted.get(0).args[0]);
    }

    @Test
    public void theMessageIsTheVisualsTextAndASkippedPassEmitsNothing() {
        ComposerImpl composer = new ComposerImpl();
        new ConditionalRenderLambda(notice, 1).invoke(composer, 0);
        assertEquals("Text[Saved]", composer.emitted.get(0).toString());

        // This composer recomputes only when forced, so with changed 2 both bodies must skip; any
        // node here would mean a body forced itself.
        ComposerImpl skipped = new ComposerImpl() {
            @Override
            public boolean shouldRecompute(int changed, boolean forced) {
                return forced;
            }
        };
        new ConditionalRenderLambda(notice, 0).invoke(skipped, 2);
        new ConditionalRenderLambda(notice, 1).invoke(skipped, 2);
        assertTrue(skipped.emitted.isEmpty());
    }
}
