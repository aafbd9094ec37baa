// Stand-in for Compose UI's ResourceResolutionException: a resource that could not be loaded.
package caching;

public final class ResourceResolutionException extends RuntimeException {
    public ResourceResolutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
