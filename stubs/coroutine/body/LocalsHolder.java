// Stand-in for Compose UI's composition locals: the key of LocalDensity.
package coroutine.body;

public final class LocalsHolder {
    public static final Object localDensity = new Object();
}
