/*
 * Wraps a real SQLite driver to count opens and closes. Checks that PassthroughConnectionPool
 * opens its connection only on first use and keeps it for every later call. Also checks that a
 * nested execute gets the same scope as the outer call.
 */
package app.coroutine

import app.db.DbConnection
import app.db.DbDriver
import app.db.Disposable
import app.db.SqliteDriver
import app.lambda.ResumeHandler
import functions.Function1
import functions.Function2
import intrinsics.awaitStep
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PassthroughConnectionPoolTest {
    @Test
    fun executeOpensOneConnectionOnFirstUseNestedCallsReuseItsScopeAndCloseClosesOnlyWhatWasOpened() {
        val sqlite = SqliteDriver(RuntimeEnvironment.getApplication())
        var opened = 0
        var closed = 0
        val driver = DbDriver { name ->
            opened++
            val connection = sqlite.open(name)
            object : DbConnection {
                override fun prepare(sql: String): Disposable = connection.prepare(sql)
                override fun close() { closed++; connection.close() }
            }
        }
        val step = PassthroughConnectionPool(driver, ":memory:", null)
        // Closing before any use opens nothing.
        step.close()
        assertEquals(0, opened)

        // Steps the statement and reads column 0, so the result is 42.
        val query = Function2<Any?, Any?, Any?> { scope, _ ->
            (scope as PassthroughConnection).usePrepared("SELECT 41 + 1", Function1<Any?, Any?> { (it as Disposable).step(); it.getLong(0) }, null)
        }
        // The inner execute, run inside the outer one, must receive the very same scope object.
        val nested = Function2<Any?, Any?, Any?> { outer, cont ->
            step.execute(false, Function2<Any?, Any?, Any?> { inner, c -> assertSame(outer, inner); query.invoke(inner, c) }, cont as ResumeHandler)
        }
        assertEquals(42L, runBlocking { awaitStep { step.execute(false, nested, it) } })
        // The write call reuses the existing connection, so opened stays at 1.
        assertEquals(42L, runBlocking { awaitStep { step.execute(true, query, it) } })
        assertEquals(1, opened)
        step.close()
        // Close shuts the only connection exactly once.
        assertEquals(1, closed)
    }
}
