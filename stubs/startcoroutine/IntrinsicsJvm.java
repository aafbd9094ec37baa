// Stand-in for the Kotlin runtime's createCoroutineUnintercepted as the sequence builder uses it: the step to run with the builder as receiver.
package startcoroutine;

import functions.Function2;

public final class IntrinsicsJvm {
    private IntrinsicsJvm() {
    }

    /**
     * Returns the block itself and ignores the receiver and completion. Kotlin instead returns a
     * continuation that runs the block once it is resumed.
     */
    public static Object createCoroutineUnintercepted(Object receiver, Object completion, Function2 block) {
        return block;
    }
}
