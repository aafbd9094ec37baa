/*
 * A CharacterStyle whose updateDrawState does nothing, so applying it leaves the paint unchanged.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class EmptyCharacterStyle extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint tp) {
    }
}
