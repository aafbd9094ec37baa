// Stand-in for Compose UI's checkPrecondition failure: an IllegalStateException with the message.
package app.element;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
