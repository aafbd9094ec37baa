// Stand-in for Compose animation's animateColorAsState: with no frame clock it ends at once at the target colour.
package goto_;

import app.holder.ContentHolder;

public final class while__2 {
    public static ContentHolder assert__3(long target, Object animationSpec, runtimecomposer.Composer composer) {
        return new ContentHolder(target);
    }
}
