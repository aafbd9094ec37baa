// Stand-in for Material3's motion-scheme specs by token; the stand-in's animations end at once, so the spec is only its token.
package motion;

import app.holder.CompositionContext;

public final class MotionTokens {
    public static Object spec(int token, CompositionContext composer) {
        return token;
    }
}
