/*
 * Checks SignTask, a restart lambda holding a modifier, two flags, two functions, two bindings and
 * a changed mask. Invoking it with a ComposerImpl composes once with those values in order. A
 * first argument that is not a composer and a null second argument are both rejected.
 */
package app.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.holder.ComposerImpl;
import content.ContentProvider;
import functions.Function0;
import nUl.Binding;
import org.junit.Test;
import velteno.UnitResult;

/** The restart lambda composes its composable again with its fields, in constructor order. */
public class SignTaskTest {
    @Test
    public void restartComposesAgainWithTheCapturedArguments() {
        ContentProvider modifier = ContentProvider.Companion;
        Function0 a = () -> null, b = () -> null;
        Binding x = new Binding() {}, y = new Binding() {};
        ComposerImpl composer = new ComposerImpl();
        // The trailing 0 is the stored changed mask.
        SignTask task = new SignTask(modifier, true, false, a, b, x, y, 0);
        assertSame(UnitResult.INSTANCE, task.invoke(composer, 0));
        assertEquals(1, composer.emitted.size());
        // The stored mask 0 goes out as 14155777, as the last argument.
        assertArrayEquals(new Object[] {modifier, true, false, a, b, x, y, 14155777}, composer.emitted.get(0).args);
        // The first argument is cast to a composer, so a string fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> task.invoke("not a composer", 0));
        assertThrows(NullPointerException.class, () -> task.invoke(composer, null));
    }
}
