package functions;

import velteno.Base;

/**
 * Untyped single-argument callable. Both the argument and the result are plain Object.
 */
public interface Function1 extends Base {
    Object invoke(Object _p1);
}
