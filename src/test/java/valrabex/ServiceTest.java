/*
 * Exercises the remote preferences service under Robolectric. Each test starts the framework
 * service, sets up MainActivity, and then reads the holder from MyApp.service. fetch gets
 * RemotePreferences for a scope through a new ServiceFetcher each time. The tests cover service
 * death clearing MyApp.service and notifying listeners, writes that persist across fetches,
 * read-only snapshots, and the error raised when the framework replies null.
 */
package valrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import errors.ServiceException;
import framework.FrameworkService;
import listener.ServiceListener;
import website.xihan.signhelper.MyApp;
import website.xihan.signhelper.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    ServiceHolder holder;

    @Before
    public void start() {
        FrameworkService.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        holder = MyApp.service;
    }

    RemotePreferences fetch(String scope) {
        // Each call builds a new ServiceFetcher, so repeated fetches go back through the holder
        // instead of reusing an earlier RemotePreferences.
        return (RemotePreferences) new ServiceFetcher(holder).apply(scope);
    }

    @Test
    public void serviceDeathClearsItAndTellsListeners() {
        List<ServiceHolder> died = new ArrayList<>();
        // The listener records each holder it is told about.
        ServiceListener listener = died::add;
        MyApp.serviceListeners.add(listener);
        try {
            ((FrameworkService) ((RemoteServiceProxy) holder.binder).remote).die();
        } finally {
            // Removing the listener in finally keeps it out of the shared MyApp list for later
            // tests, even if die throws.
            MyApp.serviceListeners.remove(listener);
        }
        assertNull(MyApp.service);
        // The listener hears about exactly the holder that died, and only once.
        assertEquals(List.of(holder), died);
    }

    @Test
    public void preferencesWrittenThroughTheServiceAreReadBack() {
        RemotePreferences prefs = fetch("module");
        assertTrue(prefs.getAll().isEmpty());
        List<String> changed = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> changed.add(key);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        assertTrue(prefs.edit().putString("b", "two").putInt("a", 1).putBoolean("c", true).putStringSet("d", Set.of("x")).commit());
        // Every key in the commit is reported, and order is not checked.
        assertEquals(Set.of("a", "b", "c", "d"), Set.copyOf(changed));
        assertEquals("two", prefs.getString("b", null));

        RemotePreferences again = fetch("module");
        // A fresh fetch lists the keys as a, b, c, d, not in the b, a, c, d order in which they
        // were put.
        assertEquals(List.of("a", "b", "c", "d"), List.copyOf(again.getAll().keySet()));
        assertEquals(1, again.getInt("a", 0));
        assertTrue(again.getBoolean("c", false));
        assertEquals(Set.of("x"), again.getStringSet("d", null));
        assertEquals(7L, again.getLong("missing", 7L));
        // Scopes are kept apart, so "other" does not see keys written under "module".
        assertFalse(fetch("other").contains("a"));

        assertTrue(again.edit().remove("b").commit());
        // The removal and the clear are each checked through a new fetch, which shows that the
        // change reached the service.
        assertFalse(fetch("module").contains("b"));
        assertTrue(fetch("module").edit().clear().commit());
        assertTrue(fetch("module").getAll().isEmpty());
    }

    @Test
    public void snapshotsCannotBeChangedByReaders() {
        RemotePreferences prefs = fetch("module");
        Map<String, ?> all = prefs.getAll();
        ((Map<String, Object>) all).put("x", 1);
        // Changing the map returned by getAll does not reach the preferences.
        assertFalse(prefs.contains("x"));
        // The internal cache rejects writes as well.
        assertThrows(UnsupportedOperationException.class, () -> prefs.cache.put("x", 1));
        assertThrows(ClassCastException.class, () -> {
            prefs.edit().putString("s", "text").commit();
            // Reading a stored string as an int throws instead of returning the default.
            prefs.getInt("s", 0);
        });
    }

    @Test
    public void aNullReplyIsAServiceError() {
        ServiceException error = assertThrows(ServiceException.class, () -> fetch(null));
        assertEquals("Xposed service error", error.getMessage());
        assertEquals("Framework returns null", error.getCause().getMessage());
        // The failed fetch leaves MyApp.service in place.
        assertSame(holder, MyApp.service);
    }
}
