// Stand-in for the Kotlin runtime's AbstractCoroutineContextElement: an element under the key it is given.
package coroutines;

public abstract class ContextElementBase implements ContextElementOwner {
    private final ContextKey<?> key;

    protected ContextElementBase(ContextKey<?> key) {
        this.key = key;
    }

    @Override
    public ContextKey<?> getKey() {
        return key;
    }
}
