// Stand-in for Material's CarouselLayoutManager, with its refresh.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int refreshCount;

    /** Refreshes the keyline state and requests a layout. */
    public void refreshKeylineState() {
        refreshCount++;
    }
}
