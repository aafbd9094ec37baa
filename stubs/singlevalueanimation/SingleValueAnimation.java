// Stand-in for Compose animation's animateColorAsState: with no frame clock it ends at once at the target colour.
package singlevalueanimation;

import app.holder.ContentHolder;

public final class SingleValueAnimation {
    public static ContentHolder animateColorAsState(long target, Object animationSpec, runtimecomposer.Composer composer) {
        return new ContentHolder(target);
    }
}
