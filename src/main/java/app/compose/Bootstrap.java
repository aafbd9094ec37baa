/*
 * Loading Bootstrap forces SwatchExtends to initialize through its INSTANCE field.
 */
package app.compose;

import ui.palette.SwatchExtends;

public final class Bootstrap {
    public static final Bootstrap INSTANCE = new Bootstrap();

    static {
        SwatchExtends.INSTANCE.getClass();
    }
}
