// Stand-in for Compose ui-text's KeyboardType value class, boxed.
package com5;

public final class KeyboardType {
    public final int assert__3;

    public KeyboardType(int keyboardType) {
        this.assert__3 = keyboardType;
    }
}
