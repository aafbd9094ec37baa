/*
 * Holds one shared no-op character style so callers need not allocate their own.
 */
package app.text;

public abstract class EmptyStyles {
    public static final EmptyCharacterStyle emptyStyle = new EmptyCharacterStyle();
}
