package functions;

import velteno.Base;

/**
 * Untyped two-argument callable. All parameters and the result are plain Object.
 */
public interface Function2 extends Base {
    Object invoke(Object _p1, Object _p2);
}
