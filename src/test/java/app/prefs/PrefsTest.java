/*
 * Robolectric tests of the settings store and of ChunkedLogger. They run after the framework
 * service has started and MainActivity is set up. start clears ShadowLog so each test sees only
 * its own lines, which logs reads by tag. The settings test reads and writes two keys through the
 * preferences and writer functions of two bundles. The logging tests check how long text is split
 * and where an error's stack trace goes.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import framework.FrameworkService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import website.xihan.signhelper.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    @Before
    public void start() {
        FrameworkService.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLog.clear();
    }

    static List<ShadowLog.LogItem> logs(String tag) {
        return ShadowLog.getLogsForTag(tag);
    }

    @Test
    public void settingsReadTheirDefaultsAndWhatWasWritten() {
        // The keys are the names of the second and third entries of SettingsKeys.properties.
        String hideIcons = SettingsKeys.properties[1].getName();
        String hideSystem = SettingsKeys.properties[2].getName();
        // Defaults before any write: hide icons is false in the primary bundle and hide system
        // apps is true in the secondary.
        assertEquals(false, SettingsKeys.primaryBundle.preferences.invoke(hideIcons));
        assertEquals(true, SettingsKeys.secondaryBundle.preferences.invoke(hideSystem));
        SettingsKeys.primaryBundle.writer.invoke(hideIcons, true);
        SettingsKeys.secondaryBundle.writer.invoke(hideSystem, false);
        assertEquals(true, SettingsKeys.primaryBundle.preferences.invoke(hideIcons));
        // getHideSystemApps returns the false written through the secondary bundle.
        assertEquals(false, SettingsKeys.INSTANCE.getHideSystemApps());
    }

    @Test
    public void longTextLogsInPiecesOfAtMost4000Bytes() {
        // 5000 one-byte characters give pieces of 4000 and 1000, each logged at the priority
        // passed.
        ChunkedLogger.logChunked(Log.INFO, "t", "a".repeat(5000));
        assertEquals(List.of(4000, 1000), logs("t").stream().map(item -> item.msg.length()).collect(Collectors.toList()));
        assertEquals(Log.INFO, logs("t").get(0).type);
        ShadowLog.clear();
        // Two-byte characters: 2000 fill one piece, the next one starts another.
        ChunkedLogger.logChunked(Log.WARN, "t", "é".repeat(2001));
        // 2001 two-byte characters are 4002 bytes, so the first piece stops at 2000 characters
        // (4000 bytes) and one character is left over.
        assertEquals(List.of(2000, 1), logs("t").stream().map(item -> item.msg.length()).collect(Collectors.toList()));
        ShadowLog.clear();
        // An ASSERT priority and an empty message both log nothing.
        ChunkedLogger.logChunked(Log.ASSERT, "t", "ignored");
        ChunkedLogger.logChunked(Log.ERROR, "t", "");
        assertTrue(logs("t").isEmpty());
    }

    @Test
    public void errorsLogTheirStackTraceThroughTheFunctionReference() {
        // logError writes under the tag SignHelper at ERROR priority, and the message starts with
        // the exception's class and message.
        ChunkedLogger.logError(new IllegalStateException("broken"));
        ShadowLog.LogItem item = logs("SignHelper").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.startsWith("java.lang.IllegalStateException: broken"));
    }
}
