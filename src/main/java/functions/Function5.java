package functions;

import velteno.Base;

/**
 * Five-argument callable. Its type parameters are the parameters' and the result's.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Base {
    R invoke(P1 _p1, P2 _p2, P3 _p3, P4 _p4, P5 _p5);
}
