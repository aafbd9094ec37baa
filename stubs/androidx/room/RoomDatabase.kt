// Stand-in for Room's runtime (RoomDatabase, InvalidationTracker, ObservedTableStates): one connection, its transactions and the tables' invalidation, over android.database.sqlite.
package androidx.room

import Lpt5.TriggerBasedInvalidationTracker
import app.coroutine.ConnectionPoolImpl
import app.coroutine.Pool
import app.dbutil.SqlExecutor
import coroutines.Continuation
import functions.Function1
import functions.Function2
import intrinsics.awaitStep
import intrinsics.callSuspending
import app.db.DbConnection
import app.db.DbDriver
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import transactor.TransactionConnection

abstract class RoomDatabase {
    lateinit var pool: ConnectionPoolImpl
        private set

    lateinit var invalidationTracker: InvalidationTracker
        private set

    /** Opens the database file through driver, creates its tables and starts tracking [tableNames]. */
    protected fun open(driver: DbDriver, name: String, tableNames: Array<String>, createAllTables: (DbConnection) -> Unit) {
        val onOpen = Function1<DbConnection, Any?> { connection ->
            SqlExecutor.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
            createAllTables(connection)
        }
        pool = ConnectionPoolImpl(Pool(driver, name, 1, onOpen), 30_000)
        invalidationTracker = InvalidationTracker(TriggerBasedInvalidationTracker(this, tableNames))
    }

    /** Runs block with a transactor over a connection of the pool (useConnection). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> useConnection(readOnly: Boolean, block: suspend (TransactionConnection) -> R): R =
        awaitStep { cont ->
            pool.execute(readOnly, Function2<Any?, Any?, Any?> { transactor, frame ->
                callSuspending(frame as Continuation<*>) { block(transactor as TransactionConnection) }
            }, cont)
        } as R

    /** The id of the suspending transaction that the calling thread runs, if any. */
    @JvmField
    val suspendingTransactionId = ThreadLocal<Int>()

    /** Whether the database runs through an open helper rather than a driver; this one has a driver. */
    fun inCompatibilityMode(): Boolean = false

    /** Whether the database is open. */
    fun isOpen(): Boolean = this::pool.isInitialized

    /** The connection that the calling thread has been lent. */
    fun currentConnection(): DbConnection = pool.connections.heldByCurrentThread()
}

class InvalidationTracker(@JvmField val synchronizer: TriggerBasedInvalidationTracker) {
    fun refresh() = synchronizer.refresh()

    /**
     * Has no emitInitialState parameter, unlike Room's createFlow, which takes one that defaults
     * to true.
     */
    fun createFlow(vararg tables: String): Flow<Set<String>> = synchronizer.createFlow(*tables)
}

/** How many observers each table has, which tables have triggers, and whether they must be synced; with the sync and state locks. */
class ObservedTableStates(size: Int) {
    /** Held while the triggers are synced. */
    @JvmField
    val syncLock = ReentrantLock()

    /** Guards the counts and flags. */
    @JvmField
    val stateLock = ReentrantLock()

    private val observerCounts = LongArray(size)
    private val triggerStates = BooleanArray(size)
    private var needsSync = false
    private var syncInProgress = false

    /** Adds an observer of [tableIds]; true when a table gained its first one. */
    fun onObserverAdded(tableIds: IntArray): Boolean = stateLock.withLock {
        var changed = false
        for (id in tableIds) if (observerCounts[id]++ == 0L) changed = true
        if (changed) needsSync = true
        changed
    }

    /** Removes an observer of [tableIds]; true when a table lost its last one. */
    fun onObserverRemoved(tableIds: IntArray): Boolean = stateLock.withLock {
        var changed = false
        for (id in tableIds) if (--observerCounts[id] == 0L) changed = true
        if (changed) needsSync = true
        changed
    }

    companion object {
        @JvmStatic
        fun setSyncInProgress(states: ObservedTableStates, inProgress: Boolean) {
            states.syncInProgress = inProgress
        }

        /** Whether the triggers must be synced. */
        @JvmStatic
        fun shouldSync(states: ObservedTableStates): Boolean = states.needsSync

        /** Marks the sync as taken up. */
        @JvmStatic
        fun clearNeedsSync(states: ObservedTableStates) {
            states.needsSync = false
        }

        @JvmStatic
        fun getObserverCounts(states: ObservedTableStates): LongArray = states.observerCounts

        @JvmStatic
        fun getTriggerStates(states: ObservedTableStates): BooleanArray = states.triggerStates
    }
}
