// Stand-in for a host whose error handler takes the callbacks it is given.
package errorhost;

public class ErrorLoggerHost {
    public java.util.function.Consumer<Object> errorHandler;
}
