package errors;

/**
 * The framework's service failed; the cause says how.
 */
public class ServiceException extends RuntimeException {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
