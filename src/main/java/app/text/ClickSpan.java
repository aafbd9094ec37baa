package app.text;

import COm4.BaseRenderer;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickSpan extends ClickableSpan {
    public final BaseRenderer action;

    public ClickSpan(BaseRenderer baseRenderer) {
        this.action = baseRenderer;
    }

    @Override
    public final void onClick(View widget) {
        // Only dereferences action, so a null action throws NullPointerException on click.
        this.action.getClass();
    }
}
