/*
 * Checks MenuItemRestart, which holds a menu item's text, icon, click handler, modifier, enabled
 * flag, colour tuple, padding, interaction source and a changed mask. When invoked it composes the
 * item once. ComposerImpl records each emitted call's arguments, so the test compares them with
 * the constructor values in order.
 */
package app.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.compose.LongSixTuple;
import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import app.spacing.LayoutScope;
import content.ContentProvider;
import functions.Function0;
import nUl.Binding;
import interactionsource.ModifierScope;
import org.junit.Test;
import velteno.UnitResult;

/** The menu item's restart lambda composes the item again with its fields and colours, in constructor order. */
public class MenuItemRestartTest {
    @Test
    public void restartComposesTheMenuItemAgain() {
        ContentHolder text = new ContentHolder("Hide system apps");
        Binding icon = new Binding() {};
        Function0 onClick = () -> null;
        LongSixTuple colors = new LongSixTuple(1, 2, 3, 4, 5, 6);
        LayoutScope padding = new LayoutScope() {};
        ModifierScope source = new ModifierScope() {};
        ComposerImpl composer = new ComposerImpl();
        MenuItemRestart task = new MenuItemRestart(text, icon, onClick, ContentProvider.Companion, true, colors, padding, source, 7);
        // invoke returns the shared UnitResult and emits exactly one call.
        assertSame(UnitResult.INSTANCE, task.invoke(composer, 0));
        assertEquals(1, composer.emitted.size());
        // The stored mask 7 goes out as 49, as the last argument.
        assertArrayEquals(new Object[] {text, icon, onClick, ContentProvider.Companion, true, colors, padding, source, 49},
                composer.emitted.get(0).args);
    }
}
