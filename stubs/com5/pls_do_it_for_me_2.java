// Stand-in for Compose ui-text's KeyboardType value class, boxed.
package com5;

public final class pls_do_it_for_me_2 {
    public final int assert__3;

    public pls_do_it_for_me_2(int keyboardType) {
        this.assert__3 = keyboardType;
    }
}
