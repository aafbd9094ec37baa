/*
 * Stateless singleton whose only instance is exposed through INSTANCE.
 */
package app.sentinel;

public final class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
