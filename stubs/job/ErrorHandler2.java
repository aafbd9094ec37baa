// Stand-in for a handler of an error a Compose job reports.
package job;

public interface ErrorHandler2 {
    void handleError(Throwable error);
}
