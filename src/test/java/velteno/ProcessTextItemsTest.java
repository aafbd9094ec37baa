/*
 * Registers one text-processing activity with Robolectric's package manager for
 * ACTION_PROCESS_TEXT on text/plain. It then calls addProcessTextItems and inspects what that
 * added to the builder's sink. With a selection and text, the menu gets a separator, then one item
 * labelled from the activity whose click action carries the text, then another separator.
 */
package velteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apps.AppEntry;
import mapping.MappingHelper;
import menu.ContextMenuBuilder;
import menuitems.TextContextMenuSeparator;
import menuitems.TextContextMenuItem;

import static org.robolectric.Shadows.shadowOf;

/** The text context menu offers each app that processes text, between two separators. */
@RunWith(RobolectricTestRunner.class)
public class ProcessTextItemsTest {
    @Test
    public void eachTextProcessorBecomesAMenuItemForTheSelection() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo translate = new ResolveInfo();
        translate.activityInfo = new ActivityInfo();
        translate.activityInfo.packageName = "org.example.translate";
        translate.activityInfo.name = "Translate";
        translate.nonLocalizedLabel = "Translate";
        // The resolve info is tied to this exact intent in the shadow package manager.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), translate);

        ContextMenuBuilder host = new ContextMenuBuilder();
        // 5L is the packed selection, and only NULL_PACKED is shown suppressing the items.
        ComposeUtilsKt.addProcessTextItems(host, context, true, "hello", 5L);
        assertEquals(3, host.sink.items.size());
        assertSame(TextContextMenuSeparator.INSTANCE, host.sink.items.get(0));
        TextContextMenuItem item = (TextContextMenuItem) host.sink.items.get(1);
        assertEquals("Translate", item.label);
        // The click action is an AppEntry that keeps the text it was given.
        assertEquals("hello", ((AppEntry) item.onClick).text);
        assertSame(TextContextMenuSeparator.INSTANCE, host.sink.items.get(2));

        // No selection, or no text, offers nothing.
        ContextMenuBuilder none = new ContextMenuBuilder();
        ComposeUtilsKt.addProcessTextItems(none, context, true, "hello", MappingHelper.NULL_PACKED);
        ComposeUtilsKt.addProcessTextItems(none, context, true, "", 5L);
        // Neither call adds anything, not even the separators.
        assertTrue(none.sink.items.isEmpty());
    }
}
