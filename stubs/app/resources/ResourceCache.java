// Stand-in for AppCompat's AppCompatDrawableManager: the shared instance and its resource manager's drawable loading.
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceCache {
    private static final ResourceCache INSTANCE = new ResourceCache();
    public final Manager manager = new Manager();

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    public static final class Manager {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            // Ignores failIfNotKnown and loads straight from the platform, without AppCompat's
            // tinting.
            return context.getDrawable(resId);
        }
    }
}
