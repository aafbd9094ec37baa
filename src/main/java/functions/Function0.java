package functions;

import velteno.Base;

/**
 * Callable with no arguments. Its type parameter is the result's.
 */
public interface Function0<R> extends Base {
    R invoke();
}
