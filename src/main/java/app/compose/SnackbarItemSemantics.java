/*
 * Fills a semantics receiver for one snackbar entry with up to three entries in a fixed order.
 * First comes a live-region marker when isCurrent is set, then a dismiss action that runs a
 * TaskInvoker over data, then the pane title from label.
 */
package app.compose;

import app.flow.TaskInvoker;

import velteno.UnitResult;

import functions.Function1;

import kotlin.reflect.KProperty;

import app.page.SemanticsPropertyReceiver;
import app.page.SemanticsActions;
import app.page.SemanticsProperties;
import app.page.AccessibilityAction;
import app.page.SemanticsPropertyKey;
import app.page.PageKeys;
import app.page.LiveRegionMode;

/**
 * Fills a page builder with a click action and a label.
 */
public final class SnackbarItemSemantics implements Function1 {
    public final boolean isCurrent;
    public final String label;
    public final SnackbarData data;

    public SnackbarItemSemantics(boolean isCurrent, String label, SnackbarData data) {
        this.isCurrent = isCurrent;
        this.label = label;
        this.data = data;
    }

    @Override
    public final Object invoke(Object object) {
        SemanticsPropertyReceiver d = (SemanticsPropertyReceiver) object;
        // The marker entry is added only when isCurrent is true.
        if (this.isCurrent) {
            LiveRegionMode.Companion.getClass();
            KProperty[] keys = PageKeys.keys;
            SemanticsProperties.INSTANCE.getClass();
            SemanticsPropertyKey handle = SemanticsProperties.liveRegion;
            KProperty property = PageKeys.keys[3];
            // A new LiveRegionMode instance is made on every invocation.
            d.put(handle, new LiveRegionMode());
        }
        // The click callback runs a TaskInvoker on the stored data.
        TaskInvoker taskInvoker = new TaskInvoker(9, this.data);
        KProperty[] keys = PageKeys.keys;
        SemanticsActions.INSTANCE.getClass();
        // The action is stored under SemanticsActions.dismiss with a null label and wraps a
        // TaskInvoker built again on each call.
        d.put(SemanticsActions.dismiss, new AccessibilityAction(null, taskInvoker));
        SemanticsProperties.INSTANCE.getClass();
        // paneTitle receives the label string exactly as it was passed to the constructor.
        SemanticsPropertyKey label = SemanticsProperties.paneTitle;
        KProperty property = PageKeys.keys[2];
        // The label is always set, whatever the value of isCurrent.
        d.put(label, this.label);
        return UnitResult.INSTANCE;
    }
}
