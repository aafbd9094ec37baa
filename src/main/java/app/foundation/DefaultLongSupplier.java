/*
 * Shared stateless function: every invoke converts the same fixed integer into a long color and
 * wraps it in a new Color.
 */
package app.foundation;

public final class DefaultLongSupplier implements functions.Function0 {
    public static final DefaultLongSupplier INSTANCE = new DefaultLongSupplier();

    @Override
    public final Object invoke() {
        long value = uigraphics.GraphicsHelpers.color(1308617531);
        return new uigraphics.Color(value);
    }
}
