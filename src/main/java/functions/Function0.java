package functions;

import velteno.Base;

/**
 * Untyped callable with no arguments. Callers must cast the Object result.
 */
public interface Function0 extends Base {
    Object invoke();
}
