// Stand-in for androidx.core's ResourcesCompat.loadFont: a font resource's typeface.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        // Ignores the callback and both flags and loads at once, unlike androidx.core's, which can
        // load asynchronously.
        Typeface font = context.getResources().getFont(id);
        return style == 0 ? font : Typeface.create(font, style);
    }
}
