// Stand-in for Compose UI's ResourceResolutionException: a resource that could not be loaded.
package caching;

public final class Marker extends RuntimeException {
    public Marker(String message, Throwable cause) {
        super(message, cause);
    }
}
