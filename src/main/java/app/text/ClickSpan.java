/*
 * Wraps a LinkAnnotation in an Android ClickableSpan so it can be attached to spanned text.
 */
package app.text;

import uitext.LinkAnnotation;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickSpan extends ClickableSpan {
    public final LinkAnnotation action;

    public ClickSpan(LinkAnnotation baseRenderer) {
        this.action = baseRenderer;
    }

    @Override
    public final void onClick(View widget) {
        this.action.getClass();
    }
}
