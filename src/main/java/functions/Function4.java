package functions;

import velteno.Base;

/**
 * Four-argument callable. Its type parameters are the parameters' and the result's.
 */
public interface Function4<P1, P2, P3, P4, R> extends Base {
    R invoke(P1 _p1, P2 _p2, P3 _p3, P4 _p4);
}
