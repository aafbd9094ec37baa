// Stand-in for Compose runtime's ComposableLambda: runs the body it wraps with a composer.
package runtime;

import functions.Function2;

public final class ComposableLambda implements Function2<Object, Object, Object> {
    public final int key;
    public final Function2 body;

    public ComposableLambda(int key, Function2 body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Calls body directly, while Compose also opens a restart group around it.
        return body.invoke(composer, changed);
    }

    /** With the tracked flag of the ComposableSingletons holders; it changes nothing here. */
    public ComposableLambda(int key, Function2 body, boolean tracked) {
        this(key, body);
    }
}
