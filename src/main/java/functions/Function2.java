package functions;

import velteno.Base;

/**
 * Two-argument callable. Its type parameters are the parameters' and the result's.
 */
public interface Function2<P1, P2, R> extends Base {
    R invoke(P1 _p1, P2 _p2);
}
