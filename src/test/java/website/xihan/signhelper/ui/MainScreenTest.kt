package website.xihan.signhelper.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.widget.Toast
import app.flow.SignHelperSuspendLambda
import app.holder.ComposerImpl.Node
import app.holder.ContentHolder
import app.installed.InstalledAppEntity
import app.prefs.SettingsKeys
import framework.FrameworkService
import functions.Function0
import functions.Function1
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notices.NoticeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import website.xihan.signhelper.MyApp
import website.xihan.signhelper.R

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var activity: MainActivity

    private fun install(packageName: String, label: String, system: Boolean) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Before
    fun start() {
        install("org.example.zeta", "Zeta", false)
        install("org.example.alpha", "alpha", false)
        install("android.system.core", "Core", true)
        FrameworkService.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun nodes(kind: String) = activity.composer.emitted.filter { it.kind == kind }

    private fun shownPackages() = nodes("App").map { it.args[0] }

    private fun click(action: Any?) = (action as Function0<*>).invoke()

    private fun app(packageName: String) = nodes("App").first { it.args[0] == packageName }

    @Test
    fun theScreenShowsTheInstalledAppsKeyedByPackage() {
        assertEquals(R.string.app_name, nodes("TopBar").single().args[0])
        assertEquals(listOf(R.string.hide_system_apps, R.string.hide_app_icons), nodes("Switch").map { it.args[0] })
        // System apps are hidden at first; the others sort by label, whatever its case.
        assertEquals(listOf("org.example.alpha", "website.xihan.signhelper", "org.example.zeta"), shownPackages())
        assertFalse(activity.viewModel.state.value.isLoading)
    }

    @Test
    fun theQueryAndTheSwitchesChangeTheStateAndTheList() {
        (nodes("Switch")[0].args[2] as Function1<Any?, Any?>).invoke(false)
        assertEquals(4, shownPackages().size)
        assertFalse(SettingsKeys.hideSystemApps)
        (nodes("Switch")[1].args[2] as Function1<Any?, Any?>).invoke(true)
        assertTrue(SettingsKeys.hideAppIcons)
        assertEquals(false, app("org.example.zeta").args[2])

        click(nodes("TopBar").single().args[1])
        activity.compose()
        (nodes("Search").single().args[1] as Function1<Any?, Any?>).invoke("ZE")
        assertEquals(listOf("org.example.zeta"), shownPackages())
        assertEquals("ZE", activity.viewModel.state.value.query)
        // Clearing the field clears the query, and every app shows again.
        click(nodes("Search").single().args[2])
        assertEquals("", activity.viewModel.state.value.query)
        assertEquals(4, shownPackages().size)
    }

    @Test
    fun theMenuOpensTheSearchAndRefreshes() {
        click(nodes("TopBar").single().args[2])
        activity.compose()
        val entries = nodes("MenuItem")
        assertEquals(listOf(R.string.search, R.string.refresh), nodes("Text").map { it.args[0] })
        click(entries[0].args[1])
        activity.compose()
        assertTrue(nodes("Menu").isEmpty())
        assertEquals("", nodes("Search").single().args[0])
        click(nodes("Search").single().args[2])
        click(entries[1].args[1])
        // The refresh entry recreates the activity, which loads the list again.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isChangingConfigurations && activity.isDestroyed)
    }

    @Test
    fun aClickSavesTheTypedValueAndToastsAndAnEmptyValueShowsTheFallback() = runBlocking {
        val entry = app("org.example.zeta")
        (entry.args[3] as ContentHolder).value = "  3082 "
        click(entry.args[4])
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast())
        val dao = MyApp.database.installedAppDao()
        assertEquals(listOf(InstalledAppEntity("org.example.zeta", "3082", true)), dao.getAll().first())
        assertEquals("3082", (app("org.example.zeta").args[3] as ContentHolder).value)
        assertEquals("org.example.zeta", shownPackages().first())
        // Turning the value off keeps it saved, and the app no longer counts as configured.
        (app("org.example.zeta").args[6] as Function1<Any?, Any?>).invoke(false)
        assertEquals(listOf(InstalledAppEntity("org.example.zeta", "3082", false)), dao.getAll().first())
        assertEquals("org.example.zeta", shownPackages().last())

        (app("org.example.zeta").args[3] as ContentHolder).value = ""
        click(app("org.example.zeta").args[4])
        assertEquals(activity.getString(R.string.cleared), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<InstalledAppEntity>(), dao.getAll().first())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun aFailedSaveEndsAsAMessageInTheSnackbar() {
        runBlocking { MyApp.database.useConnection(false) { MyApp.database.currentConnection().prepare("DROP TABLE installed_apps").use { it.step() } } }
        val entry = app("org.example.zeta")
        (entry.args[3] as ContentHolder).value = "value"
        click(entry.args[4])
        activity.compose()
        val notice = nodes("Snackbar").single().args[0] as NoticeData
        assertTrue(notice.text, notice.text.contains("no such table"))
        notice.dismiss()
        activity.compose()
        assertTrue(nodes("Snackbar").isEmpty())
        // A list that cannot load is told too.
        val reloaded = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { reloaded.viewModel.state.first { it.message != null } }
        // Their stack traces are logged in pieces under the app's tag, at the error priority.
        val logged = ShadowLog.getLogsForTag("SignHelper").filter { it.type == Log.ERROR }.map { it.msg }
        assertEquals(2, logged.count { it.startsWith("android.database.sqlite.SQLiteException: no such table") })
    }

    @Test
    fun aReplacedNoticesTimerEndsAndTheNewNoticeTimesOut() {
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        // "Removed" replaces "Saved"; both show calls return once "Removed" times out.
        runBlocking {
            launch { SignHelperSuspendLambda(activity.noticeHost, "Saved", 20).invoke(null) }
            delay(500)
            launch { SignHelperSuspendLambda(activity.noticeHost, "Removed", 20).invoke(null) }
        }
        Thread.setDefaultUncaughtExceptionHandler(previous)
        assertEquals(null, activity.noticeHost.currentNotice.value)
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
