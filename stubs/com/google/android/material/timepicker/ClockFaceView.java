// Stand-in for Material's ClockFaceView, with its update of the shown values.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class ClockFaceView extends FrameLayout {
    public String[] values = new String[0];
    public int shownCount = -1;

    public ClockFaceView(Context context) {
        super(context);
    }

    /** Updates the face's labels from its values. */
    public void updateLabels() {
        shownCount = values.length;
    }
}
