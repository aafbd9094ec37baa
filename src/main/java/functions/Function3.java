package functions;

import velteno.Base;

/**
 * Three-argument callable. Its type parameters are the parameters' and the result's.
 */
public interface Function3<P1, P2, P3, R> extends Base {
    R invoke(P1 _p1, P2 _p2, P3 _p3);
}
