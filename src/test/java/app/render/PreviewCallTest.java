/*
 * Checks that DispatchFunction, given a class name, a method name and argument values, calls that
 * static method. The arguments come first, then the composer and the changed int.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.holder.ComposerImpl;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import velteno.UnitResult;

/** The tooling preview call runs a composable by name, with its parameters. */
public class PreviewCallTest {
    /**
     * calls is static, so the test clears it before use.
     */
    static final List<Object> calls = new ArrayList<>();

    public static final class Previews {
        /**
         * The parameters are the preview's argument, then the composer, then the changed int.
         */
        public static void Greeting(String name, Object composer, int changed) {
            calls.add(name);
            calls.add(composer);
        }
    }

    @Test
    public void previewInvokesTheComposableWithItsParameters() {
        calls.clear();
        ComposerImpl composer = new ComposerImpl();
        Object result = new DispatchFunction(Previews.class.getName(), "Greeting", new Object[] {"Ada"}, 0).invoke(composer, 0);
        assertSame(UnitResult.INSTANCE, result);
        assertEquals(List.of("Ada", composer), calls);
    }
}
