// Stand-in for two bundled helpers: AppCompat's drawable loading (getDrawable) and Compose's interop-view tracking check.
package app.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import app.ids.AndroidViewHolder;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static boolean isTracked(AndroidViewHolder state) {
        return state.tracked;
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Calls the platform directly, without AppCompat's compat drawable loading.
        return context.getDrawable(resId);
    }
}
