// Stand-in for Material3's ColorScheme.fromToken: the scheme's colour for a colour token.
package app.compose;

import graphics.Color;

public final class ColorTokenResolver {
    public static long resolve(CommonValues scheme, int token) {
        Long color = scheme.tokens.get(token);
        return color != null ? color : Color.Unspecified;
    }
}
