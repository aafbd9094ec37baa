/*
 * Composes restart lambdas by hand and checks that each emits its component's node with the
 * captured values, followed by the content. The icon-button lambda has two constructors, one
 * taking the click in the first position and one in the second. Both must end with the click as
 * the button's first argument.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.holder.ComposerImpl;
import app.spacing.PaddingSpec;
import functions.Function0;
import runtime.ComposableLambda;
import org.junit.Test;

public class RestartLambdaTest {
    /**
     * Emits one Text node, which prints as Text[...] around the given string.
     */
    private static ComposableLambda text(String text) {
        return new ComposableLambda(0, (composer, changed) -> {
            ((ComposerImpl) composer).emit(new ComposerImpl.Node("Text", text));
            return null;
        });
    }

    @Test
    public void anIconButtonIsComposedAgainWithItsOnClickAndContent() {
        Function0 onClick = () -> null;
        ComposerImpl composer = new ComposerImpl();
        // Here the click comes first, with true in the third place and the button colours fourth.
        new DeferredContentLambda(onClick, null, true, new IconButtonColors(), null, text("menu"), 0, 0).invoke(composer, 0);
        // Here the click comes second, false is in the third place and the colours move to fifth.
        // The node still gets the click first.
        new DeferredContentLambda(null, onClick, false, null, new IconButtonColors(), text("close"), 6).invoke(composer, 0);
        // Two buttons, each followed by its content's Text node.
        assertEquals(4, composer.emitted.size());
        assertEquals("IconButton", composer.emitted.get(0).kind);
        assertSame(onClick, composer.emitted.get(0).args[0]);
        assertEquals(true, composer.emitted.get(0).args[2]);
        assertEquals("Text[menu]", composer.emitted.get(1).toString());
        assertSame(onClick, composer.emitted.get(2).args[0]);
        assertEquals(false, composer.emitted.get(2).args[2]);
        assertEquals("Text[close]", composer.emitted.get(3).toString());
    }

    @Test
    public void aChipsContentIsComposedAgainWithItsLabel() {
        ComposerImpl composer = new ComposerImpl();
        PaddingSpec padding = new PaddingSpec(8f, 0f, 8f, 0f);
        // The padding reaches the chip content as its fourth argument, and the label's Text node
        // follows it.
        new LabelLambda(text("Filter"), null, 1L, 2L, 3L, 32f, padding, 0).invoke(composer, 0);
        assertEquals("ChipContent", composer.emitted.get(0).kind);
        assertSame(padding, composer.emitted.get(0).args[3]);
        assertEquals("Text[Filter]", composer.emitted.get(1).toString());
    }
}
