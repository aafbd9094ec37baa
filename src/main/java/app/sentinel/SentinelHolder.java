/*
 * Stateless singleton with no members other than its shared INSTANCE.
 */
package app.sentinel;

public final class SentinelHolder {
    public static final SentinelHolder INSTANCE = new SentinelHolder();
}
