/*
 * Checks a dispatcher that, when invoked with a composer, composes a text field again from the
 * values it was built with; the composer records the result as an emitted node. One construction
 * passes every field argument straight through to the emitted node. Another, with a different
 * argument list, emits a text field decoration box and calls the supplied inner field while
 * composing it.
 */
package app.auxiliary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.compose.AttachedAlignment;
import app.holder.ComposerImpl;
import content.ContentProvider;
import functions.Function1;
import functions.Function2;
import java.util.Arrays;
import mapping.TextAppearance;
import org.junit.Test;

public class TextFieldRestartTest {
    @Test
    public void aRestartComposesTheFieldAgainWithWhatItWasGiven() {
        Function1 onValueChange = v -> null;
        Function1 onTextLayout = v -> null;
        ContentProvider modifier = new ContentProvider() { };
        TextAppearance style = new TextAppearance();
        ComposerImpl composer = new ComposerImpl();
        new Dispatcher("abc", onValueChange, modifier, true, style, null, null, false, 3, 1, null, onTextLayout, null, null, null, 0)
                .invoke(composer, 0);
        // Every argument except the trailing 0 reaches the emitted node, in the same order.
        assertArrayEquals(new Object[] {"abc", onValueChange, modifier, true, style, null, null, false, 3, 1, null, onTextLayout, null, null, null},
                composer.emitted.get(0).args);

        // The decoration box kind composes the inner field inside the box.
        int[] inner = {0};
        // Counts its calls in a one-element array, because a Java lambda cannot assign to a
        // captured local.
        Function2 innerField = (c, f) -> inner[0]++;
        AttachedAlignment position = new AttachedAlignment();
        ComposerImpl composer2 = new ComposerImpl();
        new Dispatcher("abc", innerField, position, null, null, null, null, true, false, null, null, null, null, 6, 0).invoke(composer2, 0);
        ComposerImpl.Node box = composer2.emitted.get(0);
        assertEquals("TextFieldDecorationBox", box.kind);
        // Positions 0, 1, 6 and 7 of the box's arguments carry the text, the alignment and the two
        // booleans.
        assertEquals(Arrays.asList("abc", position, true, false), Arrays.asList(box.args[0], box.args[1], box.args[6], box.args[7]));
        // A count of exactly one shows that the inner field is composed once, neither skipped nor
        // repeated.
        assertEquals(1, inner[0]);
    }
}
