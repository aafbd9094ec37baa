/*
 * Class with only a shared singleton instance and nothing else.
 */
package app.auxiliary;

public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
