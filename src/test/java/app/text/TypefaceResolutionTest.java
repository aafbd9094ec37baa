/*
 * Drives CursorFactory in its typeface mode over an AndroidParagraphIntrinsics holder. A family
 * not flagged as downloadable resolves at once to a platform typeface with the requested weight
 * and style, and nothing is recorded. A downloadable family yields Typeface.DEFAULT and adds its
 * pending result to the holder's styleHolder chain. The chain reports finished once a held result
 * changes.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fontfamily.FontFamily;
import fontfamily.FontFamilyResolverImpl;
import fontfamily.FontWeight;
import fontfamily.FontSynthesis;
import fontfamily.FontStyle;
import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The typeface resolver lambda; typefaces that may still change are tracked. */
@RunWith(RobolectricTestRunner.class)
public class TypefaceResolutionTest {
    @Test
    public void platformFamilyResolvesAtOnceWithoutTracking() {
        AndroidParagraphIntrinsics holder = new AndroidParagraphIntrinsics(new FontFamilyResolverImpl());
        // Weight 700 with style 1 on the serif family gives a bold italic platform typeface.
        Typeface typeface = (Typeface) new CursorFactory(0, holder).invoke(new FontFamily("serif", false), new FontWeight(700), new FontStyle(1), new FontSynthesis(0));
        assertEquals(Typeface.BOLD_ITALIC, typeface.getStyle());
        // No chain is created for a family whose typeface cannot change later.
        assertNull(holder.styleHolder);
    }

    @Test
    public void changingTypefacesAreChainedUntilTheyChange() {
        AndroidParagraphIntrinsics holder = new AndroidParagraphIntrinsics(new FontFamilyResolverImpl());
        CursorFactory resolve = new CursorFactory(0, holder);
        FontFamily downloadable = new FontFamily("cursive", true);
        assertSame(Typeface.DEFAULT, resolve.invoke(downloadable, new FontWeight(400), new FontStyle(0), new FontSynthesis(0)));
        // Resolving the same downloadable family again adds a second pending result to the chain.
        resolve.invoke(downloadable, new FontWeight(400), new FontStyle(0), new FontSynthesis(0));
        // Both still hold their first typeface, so the chain is not finished.
        assertFalse(holder.styleHolder.isFinished());
        ((fontfamily.TypefaceResult) holder.styleHolder.first).value = Typeface.MONOSPACE;
        // Changing only the first result's value is enough for the chain to report finished.
        assertTrue(holder.styleHolder.isFinished());
    }
}
