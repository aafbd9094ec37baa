package website.xihan.signhelper.ui

import app.installed.InstalledAppEntity
import framework.FrameworkService
import kotlinx.coroutines.runBlocking
import notices.NoticeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valrabex.RemotePreferences
import valrabex.ServiceFetcher
import website.xihan.signhelper.MyApp

@RunWith(RobolectricTestRunner::class)
class PublishTest {
    @Test
    fun theValuesInUseArePublishedToTheModulesPreferencesAtStart() {
        runBlocking {
            val dao = MyApp.database.installedAppDao()
            dao.insert(InstalledAppEntity("org.example.on", "signature", true))
            dao.insert(InstalledAppEntity("org.example.off", "unused", false))
        }
        FrameworkService.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The list is loaded and written on the IO dispatcher.
        var published: Map<String, *> = emptyMap<String, Any>()
        for (attempt in 1..100) {
            published = (ServiceFetcher(MyApp.service).apply(MainActivity.PREFERENCES_GROUP) as RemotePreferences).all
            if (published.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(mapOf("org.example.on" to "signature"), published)
    }

    @Test
    fun aListThatCannotLoadShowsItsMessageInTheSnackbar() {
        runBlocking { MyApp.database.useConnection(false) { MyApp.database.currentConnection().prepare("DROP TABLE installed_apps").use { it.step() } } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val state = activity.viewModel.state.value
        assertEquals(false, state.isLoading)
        activity.compose()
        val notice = activity.composer.emitted.single { it.kind == "Snackbar" }.args[0] as NoticeData
        assertTrue(notice.text, notice.text.contains("no such table"))

        // A short notice leaves after 4 s.
        Thread.sleep(3500)
        assertSame(notice, activity.noticeHost.currentNotice.value)
        for (attempt in 1..40) if (activity.noticeHost.currentNotice.value != null) Thread.sleep(50)
        assertEquals(null, activity.noticeHost.currentNotice.value)
    }
}
