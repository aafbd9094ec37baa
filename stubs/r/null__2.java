// Stand-in for kotlinx.coroutines' launch: a plain stand-in, as the Compose scopes that call it have no dispatcher here.
package r;

public final class null__2 {
    /** Launches block in scope; with no scope nothing is started. */
    public static Object implements__3(int mask, Object context, Object block, Object scope) {
        return null;
    }
}
