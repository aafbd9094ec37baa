// Stand-in for the Kotlin runtime's createCoroutineUnintercepted as the sequence builder uses it: the step to run with the builder as receiver.
package appinit;

import functions.Function2;

public final class ApplicationHelper {
    private ApplicationHelper() {
    }

    public static Object initDefaults(Object receiver, Object completion, Function2 block) {
        return block;
    }
}
