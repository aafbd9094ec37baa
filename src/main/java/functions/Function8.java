package functions;

import velteno.Base;

/**
 * Eight-argument callable. Its type parameters are the parameters' and the result's.
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Base {
    R invoke(P1 _p1, P2 _p2, P3 _p3, P4 _p4, P5 _p5, P6 _p6, P7 _p7, P8 _p8);
}
