// Stand-in for Compose runtime's precondition error: an IllegalStateException with the message.
package app.holder;

public final class ComposePreconditions {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
