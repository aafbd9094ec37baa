// Stand-in for Material's MaterialButton, with its posted runnable's body.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean iconUpdated;

    public MaterialButton(Context context) {
        super(context);
    }

    /** The posted runnable: the icon is placed again for the laid-out size. */
    public static void updateIcon(MaterialButton button) {
        button.iconUpdated = true;
    }
}
