package functions;

import velteno.Base;

/**
 * Untyped eight-argument callable. All parameters and the result are plain Object.
 */
public interface Function8 extends Base {
    Object invoke(Object _p1, Object _p2, Object _p3, Object _p4, Object _p5, Object _p6, Object _p7, Object _p8);
}
