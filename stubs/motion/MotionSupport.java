// Stand-in for Material3's motion scheme lookup: the animation spec of a motion token (value() of MotionSchemeKeyTokens).
package motion;

public final class MotionSupport {
    public static MotionSpec specFor(int token, Object composer) {
        return new Spec(token);
    }

    /** The spec of a token; the renderer's stand-in has no frames, so it only names its token. */
    public static final class Spec implements MotionSpec {
        public final int token;

        Spec(int token) {
            this.token = token;
        }

        @Override
        public Object build() {
            return this;
        }
    }
}
