/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package app.compose;

public final class DefaultHolder2 {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
