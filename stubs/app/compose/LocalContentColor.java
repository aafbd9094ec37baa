// Stand-in for Material3's LocalContentColor: the content-colour composition local, black by default.
package app.compose;

import app.holder.LocalValue;
import functions.Function0;
import graphics.Color;

public final class LocalContentColor {
    public static final LocalValue key = new LocalValue((Function0<Object>) () -> new Color(0xFF00000000000000L));
}
