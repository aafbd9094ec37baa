/*
 * Runs the installed-apps Room DAO against the app's own database, which is set up before each
 * test by starting the framework service and the main activity. The tests cover deleting one
 * package inside a transaction, the getAll flow emitting again after each change, a suspending
 * collector seeing each list once, and rollback of a failed withTransaction. Suspend calls made
 * through SuspendCall and a MergedFunctionReference are driven by hand with a Continuation.
 */
package app.installed

import Lpt5.MergedFunctionReference
import androidx.room.RoomDatabase
import app.coroutine.SuspendCall
import coroutines.Continuation
import coroutines.EmptyContext
import framework.FrameworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import velteno.UnitResult
import website.xihan.signhelper.MyApp
import website.xihan.signhelper.ui.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var dao: InstalledAppDaoImpl
    private val first = InstalledAppEntity("com.example.first", "value one", true)
    private val second = InstalledAppEntity("com.example.second", "value two", false)

    @Before
    fun start() {
        FrameworkService.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        dao = MyApp.database.installedAppDao()
    }

    /**
     * Lists trigger names from sqlite_temp_master, where Room keeps the temporary invalidation
     * triggers for observed tables. It steps the statement until no rows remain.
     */
    private fun triggers(): List<String> = runBlocking {
        MyApp.database.useConnection(true) {
            MyApp.database.currentConnection().prepare("SELECT name FROM sqlite_temp_master WHERE type = 'trigger' ORDER BY name")
                .use { generateSequence { if (it.step()) it.getText(0) else null }.toList() }
        }
    }

    @Test
    fun anEntryIsRemovedByPackageInATransaction() = runBlocking {
        dao.insert(first)
        dao.insert(second)
        val completion = object : Continuation<Any?> {
            override val context get() = EmptyContext

            // Any resumption fails the test, so the result has to come back directly from invoke.
            override fun resumeWith(result: Any?) = throw AssertionError("the delete does not suspend")
        }
        assertEquals(UnitResult, SuspendCall(dao, first.packageName, "", null, 1).invoke(completion))
        assertEquals(listOf(second), dao.getAll().first())
        // An entry that holds the given value stays.
        SuspendCall(dao, second.packageName, second.base, null, 1).invoke(completion)
        assertEquals(listOf(second), dao.getAll().first())
    }

    @Test
    fun theListFollowsTheTable() = runBlocking {
        val seen = ArrayList<List<InstalledAppEntity>>()
        val watcher = launch(Dispatchers.Unconfined) { dao.getAll().collect { seen.add(it) } }
        // The collector has already started under Unconfined, so Room's DELETE, INSERT and UPDATE
        // triggers for installed_apps exist by now.
        assertEquals(listOf("DELETE", "INSERT", "UPDATE").map { "room_table_modification_trigger_installed_apps_$it" }, triggers())
        dao.insert(first)
        dao.insert(second.copy(base = "old"))
        dao.insert(second)
        // The list starts empty because collecting began before any insert, and the second insert
        // of the same package replaces the row.
        assertEquals(listOf(emptyList(), listOf(first), listOf(first, second.copy(base = "old")), listOf(first, second)), seen)
        watcher.cancel()
    }

    @Test
    fun aCollectorThatSuspendsGetsEachListOnce() = runBlocking {
        dao.insert(first)
        val seen = ArrayList<List<InstalledAppEntity>>()
        dao.getAll().take(2).collect {
            // yield suspends inside collect, so second is inserted while the first list is still
            // being handled, and take(2) stops after the list that includes it.
            yield()
            seen.add(it)
            if (seen.size == 1) dao.insert(second)
        }
        assertEquals(listOf(listOf(first), listOf(first, second)), seen)
    }

    @Test
    fun aFailedTransactionLeavesNothingBehind() = runBlocking {
        dao.insert(first)
        // Binds RoomDatabase.withTransaction by name and JVM signature, with the database as
        // receiver, so it can be called with a block and a continuation.
        val withTransaction = MergedFunctionReference(2, MyApp.database, RoomDatabase::class.java, "withTransaction", "withTransaction(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0)
        val body: suspend () -> Any? = {
            dao.insert(second)
            throw IllegalStateException("rolled back")
        }
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { withTransaction.invoke(body, it) } }
        }
        assertEquals("rolled back", error.message)
        assertEquals(listOf(first), dao.getAll().first())
        val committed: suspend () -> Any? = { dao.insert(second) }
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { withTransaction.invoke(committed, it) } }
        assertEquals(listOf(first, second), dao.getAll().first())
    }
}
