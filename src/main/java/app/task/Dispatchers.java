/*
 * Memberless singleton whose single instance is exposed as INSTANCE.
 */
package app.task;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
}
