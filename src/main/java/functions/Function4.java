package functions;

import velteno.Base;

/**
 * Untyped four-argument callable. All parameters and the result are plain Object.
 */
public interface Function4 extends Base {
    Object invoke(Object _p1, Object _p2, Object _p3, Object _p4);
}
