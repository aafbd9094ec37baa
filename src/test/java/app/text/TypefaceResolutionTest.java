package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import COM4.Context;
import COM4.DefaultOutcomeFactory;
import COM4.Input;
import COM4.Options;
import COM4.Params;
import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The typeface resolver lambda; typefaces that may still change are tracked. */
@RunWith(RobolectricTestRunner.class)
public class TypefaceResolutionTest {
    @Test
    public void platformFamilyResolvesAtOnceWithoutTracking() {
        CursorHolder holder = new CursorHolder(new DefaultOutcomeFactory());
        Typeface typeface = (Typeface) new CursorFactory(0, holder).invoke(new Context("serif", false), new Input(700), new Params(1), new Options(0));
        assertEquals(Typeface.BOLD_ITALIC, typeface.getStyle());
        assertNull(holder.styleHolder);
    }

    @Test
    public void changingTypefacesAreChainedUntilTheyChange() {
        CursorHolder holder = new CursorHolder(new DefaultOutcomeFactory());
        CursorFactory resolve = new CursorFactory(0, holder);
        Context downloadable = new Context("cursive", true);
        assertSame(Typeface.DEFAULT, resolve.invoke(downloadable, new Input(400), new Params(0), new Options(0)));
        resolve.invoke(downloadable, new Input(400), new Params(0), new Options(0));
        // Both still hold their first typeface, so the chain is not finished.
        assertFalse(holder.styleHolder.isFinished());
        ((COM4.Outcome) holder.styleHolder.first).value = Typeface.MONOSPACE;
        assertTrue(holder.styleHolder.isFinished());
    }
}
