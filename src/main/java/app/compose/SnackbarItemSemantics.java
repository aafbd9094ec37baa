package app.compose;

import app.flow.TaskInvoker;

import velteno.UnitResult;

import functions.Function1;

import kotlin.reflect.KProperty;

import app.page.PageBuilder;
import app.page.PageCallbacks;
import app.page.PageConstants;
import app.page.PageFactory;
import app.page.PageHandle;
import app.page.PageKeys;
import app.page.PageMarker;

/**
 * Fills a page builder with a click action and a label.
 */
public final class SnackbarItemSemantics implements Function1 {
    public final boolean isCurrent;
    public final String label;
    public final RippleState data;

    public SnackbarItemSemantics(boolean isCurrent, String label, RippleState data) {
        this.isCurrent = isCurrent;
        this.label = label;
        this.data = data;
    }

    @Override
    public final Object invoke(Object object) {
        PageBuilder d = (PageBuilder) object;
        // The marker entry is added only when isCurrent is true.
        if (this.isCurrent) {
            PageMarker.Companion.getClass();
            KProperty[] keys = PageKeys.keys;
            PageConstants.INSTANCE.getClass();
            PageHandle handle = PageConstants.handle;
            KProperty property = PageKeys.keys[3];
            d.put(handle, new PageMarker());
        }
        // The click callback runs a TaskInvoker on the stored data.
        TaskInvoker taskInvoker = new TaskInvoker(9, this.data);
        KProperty[] keys = PageKeys.keys;
        PageCallbacks.INSTANCE.getClass();
        d.put(PageCallbacks.clickKey, new PageFactory(null, taskInvoker));
        PageConstants.INSTANCE.getClass();
        PageHandle label = PageConstants.label;
        KProperty property = PageKeys.keys[2];
        // The label is always set, whatever the value of isCurrent.
        d.put(label, this.label);
        return UnitResult.INSTANCE;
    }
}
