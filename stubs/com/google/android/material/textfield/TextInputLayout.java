// Stand-in for Material's TextInputLayout, with its edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The edit text. */
    public EditText editText;

    public TextInputLayout(Context context) {
        super(context);
    }
}
