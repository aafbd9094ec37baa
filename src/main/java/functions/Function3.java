package functions;

import velteno.Base;

/**
 * Untyped three-argument callable. All parameters and the result are plain Object.
 */
public interface Function3 extends Base {
    Object invoke(Object _p1, Object _p2, Object _p3);
}
