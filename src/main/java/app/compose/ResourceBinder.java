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
public final class ResourceBinder implements Function1 {
    public final boolean failure;
    public final String name;
    public final SnackbarData target;

    public ResourceBinder(boolean resource, String str, SnackbarData actionTarget) {
        this.failure = resource;
        this.name = str;
        this.target = actionTarget;
    }

    @Override
    public final Object invoke(Object object) {
        SemanticsPropertyReceiver d = (SemanticsPropertyReceiver) object;
        // The marker entry is added only when failure is true.
        if (this.failure) {
            LiveRegionMode.Companion.getClass();
            KProperty[] keys = PageKeys.keys;
            SemanticsProperties.INSTANCE.getClass();
            SemanticsPropertyKey handle = SemanticsProperties.liveRegion;
            KProperty property = PageKeys.keys[3];
            d.put(handle, new LiveRegionMode());
        }
        // The click callback runs a TaskInvoker on the stored target.
        TaskInvoker taskInvoker = new TaskInvoker(9, this.target);
        KProperty[] keys = PageKeys.keys;
        SemanticsActions.INSTANCE.getClass();
        d.put(SemanticsActions.dismiss, new AccessibilityAction(null, taskInvoker));
        SemanticsProperties.INSTANCE.getClass();
        SemanticsPropertyKey label = SemanticsProperties.paneTitle;
        KProperty property = PageKeys.keys[2];
        // The label is always set to name, whatever the value of failure.
        d.put(label, this.name);
        return UnitResult.INSTANCE;
    }
}
