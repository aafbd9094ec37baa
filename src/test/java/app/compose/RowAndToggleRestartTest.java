/*
 * Drives ElementDispatcher, BindingLambda and the LambdaCache lambdas against a recording
 * ComposerImpl and inspects composer.emitted in order of emission. The final constructor argument
 * picks which body runs, so one class composes either a checkbox or a render call. Each test
 * checks both the node kind and the arguments passed on.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.draw.Stroke;
import app.holder.ComposerImpl;
import app.owner.ToggleableState;
import content.ContentProvider;
import org.junit.Test;
import shape.SubtitleScope;
import theme.TitleScope;

public class RowAndToggleRestartTest {
    // A checkbox box is composed again with its state, colours and strokes; the other ordinal
    // composes its text, flag and slots again.
    @Test
    public void aCheckboxIsComposedAgainWithItsState() {
        ComposerImpl composer = new ComposerImpl();
        Stroke check = new Stroke(2f), outline = new Stroke(4f);
        // In the checkbox node, index 1 holds the toggle state and indexes 4 and 5 hold the check
        // and outline strokes; assertSame below proves the stroke instances are passed through as
        // they are.
        new ElementDispatcher(true, ToggleableState.On, ContentProvider.Companion, null, check, outline, 0).invoke(composer, 0);
        new ElementDispatcher("Label", false, null, ContentProvider.Companion, null, null, 6).invoke(composer, 0);
        assertEquals("checkbox", composer.emitted.get(0).kind);
        assertEquals(ToggleableState.On, composer.emitted.get(0).args[1]);
        assertSame(check, composer.emitted.get(0).args[4]);
        assertSame(outline, composer.emitted.get(0).args[5]);
        // The render node's toString lists its kind and every argument in order, so this one
        // string checks all six values.
        assertEquals("render[Label, false, null, " + ContentProvider.Companion + ", null, null]", composer.emitted.get(1).toString());
    }

    // Title and subtitle rows are composed again with their text and colour; the cached slot lambdas
    // run their bodies.
    @Test
    public void rowsAndCachedSlotsComposeAgain() {
        ComposerImpl composer = new ComposerImpl();
        new BindingLambda(new SubtitleScope() {
        }, "Version", ContentProvider.Companion, 0xff49454fL, 0, 0).invoke(composer, 0);
        new BindingLambda(new TitleScope() {
        }, "Apps", ContentProvider.Companion, 0xff1d1b20L, 0, 1).invoke(composer, 0);
        assertEquals("subtitle[Version, " + ContentProvider.Companion + ", " + 0xff49454fL + "]", composer.emitted.get(0).toString());
        assertEquals("title", composer.emitted.get(1).kind);
        assertEquals("Apps", composer.emitted.get(1).args[0]);
        // Together the two cached lambdas add exactly one node, a TextLambda, which is why the
        // count ends at 3.
        LambdaCache.cachedLambda4.invoke(composer, 0);
        LambdaCache.cachedLambda3.invoke(composer, 0);
        assertEquals("TextLambda", composer.emitted.get(2).kind);
        assertEquals(3, composer.emitted.size());
    }
}
