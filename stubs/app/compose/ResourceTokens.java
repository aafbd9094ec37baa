// Stand-in for Material3's ShapeKeyTokens.value: the theme's shape for a shape token.
package app.compose;

import app.holder.CompositionContext;
import graphics.OutlineShape;

public final class ResourceTokens {
    /**
     * Unlike Material3, the theme is not read, and the result only names the token.
     */
    public static OutlineShape resolve(int token, CompositionContext composer) {
        return new TokenShape(token);
    }

    /** The shape a shape token names. */
    public static final class TokenShape implements OutlineShape {
        public final int token;

        TokenShape(int token) {
            this.token = token;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TokenShape && ((TokenShape) other).token == token;
        }

        @Override
        public int hashCode() {
            return token;
        }
    }
}
