// Stand-in for AppCompat's ColorStateList loading by resource id.
package app.color;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorLoader {
    private ColorLoader() {
    }

    /**
     * Unlike AppCompatResources, this has no own inflation below API 23.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
