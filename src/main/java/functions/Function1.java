package functions;

import velteno.Base;

/**
 * Single-argument callable. Its type parameters are the argument's and the result's.
 */
public interface Function1<P1, R> extends Base {
    R invoke(P1 _p1);
}
