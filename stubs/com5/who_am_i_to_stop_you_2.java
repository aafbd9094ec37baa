// Stand-in for Compose ui-text's OffsetMapping: maps transformed offsets back to the original text, here by a fixed shift.
package com5;

public final class who_am_i_to_stop_you_2 {
    public final int shift;

    public who_am_i_to_stop_you_2(int shift) {
        this.shift = shift;
    }

    public int toOriginal(int offset) {
        return offset - shift;
    }
}
