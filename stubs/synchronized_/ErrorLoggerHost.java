// Stand-in for a host whose error handler takes the callbacks it is given.
package synchronized_;

public class ErrorLoggerHost {
    public java.util.function.Consumer<Object> errorHandler;
}
