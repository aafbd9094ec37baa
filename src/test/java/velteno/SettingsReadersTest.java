package velteno;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.prefs.SettingsKeys;
import framework.FrameworkService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import website.xihan.signhelper.ui.MainActivity;

/** The two settings readers, with their fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class SettingsReadersTest {
    @Before
    public void start() {
        FrameworkService.start();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void readersFollowTheStoredSettings() {
        assertFalse(ComposeUtilsKt.readHideAppIcons());
        assertTrue(ComposeUtilsKt.readHideSystemApps());
        SettingsKeys.INSTANCE.setHideAppIcons(true);
        SettingsKeys.INSTANCE.setHideSystemApps(false);
        assertTrue(ComposeUtilsKt.readHideAppIcons());
        assertFalse(ComposeUtilsKt.readHideSystemApps());
    }

    @Test
    public void unreadableSettingsFallBack() {
        // A value of another type makes the read throw; the readers catch it.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString(SettingsKeys.properties[1].getName(), "yes")
                .putString(SettingsKeys.properties[2].getName(), "no")
                .commit();
        assertFalse(ComposeUtilsKt.readHideAppIcons());
        assertTrue(ComposeUtilsKt.readHideSystemApps());
    }
}
