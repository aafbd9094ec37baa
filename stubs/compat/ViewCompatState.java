// Stand-in for androidx.core ViewCompat's per-view animator map.
package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();
}
