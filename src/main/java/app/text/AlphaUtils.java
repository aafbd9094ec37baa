/*
 * Static text-styling helpers: one turns a float opacity into a TextPaint alpha, one decides
 * whether text attributes count as regular style, and one shared false BooleanValue is kept for
 * callers.
 */
package app.text;

import uitext.PlatformTextStyle;
import uitext.EmojiSupportMatch;
import uitext.PlatformParagraphStyle;
import uitext.TextAttributes;

import android.text.TextPaint;

public abstract class AlphaUtils {

    /**
     * Shared immutable false state, reused by BooleanToggleAction.disable instead of allocating a
     * new one.
     */
    public static final BooleanValue falseValue = new BooleanValue(false);

    public static final void applyAlpha(TextPaint textPaint, float f) {
        // NaN leaves the paint's alpha untouched; otherwise f is clamped to 0..1 and scaled to
        // 0..255, e.g. 0.5 gives round(127.5) = 128.
        if (!Float.isNaN(f)) {
            if (f < 0.0f) {
                f = 0.0f;
            }
            if (f > 1.0f) {
                f = 1.0f;
            }
            textPaint.setAlpha(Math.round(f * 255.0f));
        }
    }

    /**
     * Returns false only when a weight is present and its EmojiSupportMatch value is 1; missing font info
     * or weight returns true.
     */
    public static final boolean isRegularStyle(TextAttributes textAttributes) {
        EmojiSupportMatch fontStyle;
        PlatformTextStyle fontInfo = textAttributes.platformStyle;
        PlatformParagraphStyle fontWeight = fontInfo != null ? fontInfo.paragraphStyle : null;
        if (fontWeight != null) {
            fontStyle = new EmojiSupportMatch(fontWeight.value);
        } else {
            fontStyle = null;
        }
        EmojiSupportMatch.Companion.getClass();
        if (fontStyle == null || fontStyle.value != 1) {
            return true;
        }
        return false;
    }
}
