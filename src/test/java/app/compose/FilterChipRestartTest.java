/*
 * Composes the filter chip's recompose lambda once. It checks that the lambda emits a FilterChip
 * node carrying the captured values in their places, followed by the label's own node.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.model.InternalModel;
import content.ContentProvider;
import functions.Function0;
import org.junit.Test;

/** The filter chip's restart composes the chip again with what it captured, its label included. */
public class FilterChipRestartTest {
    @Test
    public void restartComposesTheChipAndItsLabel() {
        SelectableChipColors colors = new SelectableChipColors(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        Function0 onClick = () -> null;
        // The label must answer both invoke forms; invokeWith drops its argument and composes the
        // same as invoke.
        InternalModel label = new InternalModel() {
            public Object invoke(CompositionContext composer, int changed) {
                ((ComposerImpl) composer).emit(new ComposerImpl.Node("label"));
                return null;
            }

            public Object invokeWith(Object argument, CompositionContext composer, int changed) {
                return invoke(composer, changed);
            }
        };
        ComposerImpl composer = new ComposerImpl();
        // Built with 7 as its last value, the lambda must pass 385 as the chip's ninth argument,
        // which the assertions below pin.
        new FilterChipRecomposeLambda(true, onClick, label, ContentProvider.Companion, false, null, colors, null, null, 7).invoke(composer, 0);

        ComposerImpl.Node chip = composer.emitted.get(0);
        assertEquals("FilterChip", chip.kind);
        assertEquals(true, chip.args[0]);
        assertSame(onClick, chip.args[1]);
        assertEquals(false, chip.args[3]);
        // The colour set reaches the chip by reference, not as a copy.
        assertSame(colors, chip.args[5]);
        assertEquals(385, chip.args[8]);
        // The label's node follows the chip's, so composing the chip also composes its label.
        assertEquals("label", composer.emitted.get(1).kind);
    }
}
