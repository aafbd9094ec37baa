// Stand-in for Compose runtime's Saver: the function that restores a value from its saved form.
package spans;

import functions.Function1;

public final class Saver {
    public final Function1<Object, Object> restorer;
    /** The same function, as the untyped field some callers read. */
    public final Object restoreFunction;

    public Saver(Function1<Object, Object> restorer) {
        this.restorer = restorer;
        this.restoreFunction = restorer;
    }
}
