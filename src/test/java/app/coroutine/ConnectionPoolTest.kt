/*
 * Exercises CachedConnection's statement cache and ConnectionPoolImpl's waiting and timeout for a
 * one-connection pool, using a Robolectric SQLite driver on in-memory databases. The use helper
 * bridges the callback-style execute into a blocking call through awaitStep.
 */
package app.coroutine

import app.db.SqliteDriver
import functions.Function1
import functions.Function2
import intrinsics.awaitStep
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ConnectionPoolTest {
    private val driver = SqliteDriver(RuntimeEnvironment.getApplication())

    @Test
    fun preparedStatementsAreReusedUpTo25() {
        val connection = CachedConnection(driver.open(":memory:"))
        val first = connection.prepare("SELECT 1") as StatementWrapper
        assertTrue(first.step())
        first.close()
        // Preparing the same SQL after close returns the cached underlying statement, which can
        // still be stepped.
        val again = connection.prepare("SELECT 1") as StatementWrapper
        assertSame(first.delegate, again.delegate)
        assertTrue(again.step())
        assertEquals(1L, again.getLong(0))
        again.close()
        // Preparing 25 more distinct statements makes 26 in all; the cache keeps 25, and the first
        // statement is no longer among them.
        for (n in 2..26) connection.prepare("SELECT $n").close()
        assertEquals(25, connection.statements.size())
        assertNotSame(first.delegate, (connection.prepare("SELECT 1") as StatementWrapper).delegate)
    }

    /**
     * Runs block inside execute with the transactor and blocks the calling thread until the result
     * arrives.
     */
    private fun use(host: ConnectionPoolImpl, block: (Any?) -> Any?): Any? =
        runBlocking { awaitStep { cont -> host.execute(false, Function2<Any?, Any?, Any?> { transactor, _ -> block(transactor) }, cont) } }

    @Test
    fun aBusyConnectionMakesTheNextCallerWaitUntilItIsBackOrTimeIsUp() {
        val opened = ArrayList<Any?>()
        // Capacity 1 with timeout 300; every connection the pool opens is recorded.
        val host = ConnectionPoolImpl(Pool(driver, ":memory:", 1, Function1<Any?, Any?> { opened.add(it) }), 300)
        val holding = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The holder keeps the only connection until release is counted down.
        val holder = thread { use(host) { holding.countDown(); release.await(); "first" } }
        holding.await()

        var timedOut: Throwable? = null
        // A second caller arriving while the connection is held fails with this timeout message.
        thread { timedOut = runCatching { use(host) { "never" } }.exceptionOrNull() }.join()
        assertEquals("Timed out attempting to acquire a writer connection", timedOut!!.message)

        var waited: Any? = null
        val waiter = thread { waited = use(host) { (it as PooledConnection).connection } }
        // Gives the waiter time to start waiting before the connection is freed.
        Thread.sleep(50)
        release.countDown()
        holder.join()
        waiter.join()
        // The waiter received the same connection back, so only one connection was ever opened.
        assertEquals(1, opened.size)
        assertTrue(waited is CachedConnection)
        assertEquals("again", use(host) { "again" })
    }
}
