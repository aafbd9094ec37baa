// Stand-in for the bundled dependency registry's InstanceCreationException: a definition failed to create its instance.
package error;

public final class InstanceCreationException extends Exception {
    public InstanceCreationException(String message, Exception cause) {
        super(message, cause);
    }
}
