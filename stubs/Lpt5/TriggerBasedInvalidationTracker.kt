// Stand-in for Room's trigger-based invalidation tracker and its helpers: observed tables, triggers, the modification log, table versions as a flow, and the database's suspending entry points.
package Lpt5

import androidx.room.ObservedTableStates
import androidx.room.RoomDatabase
import app.coroutine.CursorHolder
import app.flow.TaskInvoker
import roomsupport.DatabaseRef
import app.coroutine.PooledConnection
import app.coroutine.StateMachine
import app.coroutineflow.FlowCollector as StepCollector
import app.mapping.RowFactory
import app.db.DbConnection
import app.room.transaction.RoomTransactionCall
import app.room.transaction.RoomTransactionRunner
import coroutine.body.SuspendBody
import coroutines.Continuation
import coroutines.EmptyContext
import core.Failure
import functions.Function2
import intrinsics.CoroutineMarkers
import intrinsics.awaitStep
import intrinsics.callSuspending
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import scopes.ContinuationHost
import transactor.TransactionMode
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** What a sync does to one table's triggers. */
enum class Step { NO_OP, ADD, REMOVE }

/** A transactor in the bundled runtime's calling form. */
interface Receiver {
    /** Whether a transaction is open. */
    fun isEmpty(cont: Continuation<*>?): Any?

    /** Runs block with a transaction scope, in a transaction of the given mode. */
    fun execute(mode: TransactionMode, block: Function2<in CursorHolder?, in Continuation<Any?>?, *>, cont: Continuation<Any?>?): Any?
}

/** The versions of the tracked tables; a write to a table raises its version. */
class VersionFlow(size: Int) {
    @JvmField
    val versions = MutableStateFlow(IntArray(size))

    suspend fun collect(collector: FlowCollector<IntArray>): Nothing = versions.collect(collector)
}

class TriggerBasedInvalidationTracker(@JvmField val database: RoomDatabase, private val tableNames: Array<String>) {
    @JvmField
    val observedTableStates = ObservedTableStates(tableNames.size)

    @JvmField
    val observedTableVersions = VersionFlow(tableNames.size)

    /** The names among [tables] that a write changed: every one at first, then those that each refresh finds. */
    fun createFlow(vararg tables: String): Flow<Set<String>> {
        val ids = IntArray(tables.size) { tableNames.indexOf(tables[it]) }
        return flow { ChangeWatcherLambda(this@TriggerBasedInvalidationTracker, ids, arrayOf(*tables)).invoke(this) }
    }

    /** Adds and drops triggers so that exactly the observed tables are tracked. */
    suspend fun sync() {
        database.useConnection(false) { connection -> awaitStep { cont -> SuspendBody(this, null, 4).invoke(connection, cont) } }
    }

    /** Reads which tables were written since the last refresh and raises their versions. */
    fun refresh() {
        if (TaskInvoker(6, DatabaseRef(database)).invoke() != true) return
        val completion = object : Continuation<Any?> {
            override val context get() = EmptyContext

            override fun resumeWith(result: Any?) {
                if (result !is Failure) raise(result as Set<Int>)
            }
        }
        val result = callSuspending(completion) {
            database.useConnection(false) { transactor -> awaitStep { cont -> SuspendLambda(this, null, 1).invoke(transactor, cont) } }
        }
        if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) raise(result as Set<Int>)
    }

    private fun raise(ids: Set<Int>) {
        if (ids.isEmpty()) return
        val next = observedTableVersions.versions.value.copyOf()
        for (id in ids) next[id]++
        observedTableVersions.versions.value = next
    }

    private fun trigger(tableId: Int, operation: String) =
        "`room_table_modification_trigger_${tableNames[tableId]}_$operation`"

    companion object {
        private val OPERATIONS = arrayOf("INSERT", "UPDATE", "DELETE")

        private fun run(connection: DbConnection, sql: String, vararg args: Long) {
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, value -> statement.bindLong(index + 1, value) }
                statement.step()
            }
        }

        /** Starts tracking a table: its row in the modification log, and a trigger for each kind of write. */
        @JvmStatic
        fun startTrackingTable(d: TriggerBasedInvalidationTracker, receiver: Receiver, tableId: Int, cont: Continuation<*>?): Any? {
            val connection = (receiver as PooledConnection).connection
            run(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", tableId.toLong())
            for (operation in OPERATIONS) {
                run(
                    connection,
                    "CREATE TEMP TRIGGER IF NOT EXISTS ${d.trigger(tableId, operation)} AFTER $operation ON `${d.tableNames[tableId]}` " +
                        "BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $tableId AND invalidated = 0; END",
                )
            }
            return Unit
        }

        /** Stops tracking a table: its triggers are dropped. */
        @JvmStatic
        fun stopTrackingTable(d: TriggerBasedInvalidationTracker, receiver: Receiver, tableId: Int, cont: Continuation<*>?): Any? {
            val connection = (receiver as PooledConnection).connection
            for (operation in OPERATIONS) run(connection, "DROP TRIGGER IF EXISTS ${d.trigger(tableId, operation)}")
            return Unit
        }

        /** The ids of the tables written since the last call; their marks are cleared. */
        @JvmStatic
        fun checkInvalidatedTables(d: TriggerBasedInvalidationTracker, holder: CursorHolder?, cont: Continuation<*>?): Any? {
            val connection = holder!!.getScope()
            val ids = HashSet<Int>()
            connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1").use { statement ->
                while (statement.step()) ids.add(statement.getLong(0).toInt())
            }
            if (ids.isNotEmpty()) run(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
            return ids
        }
    }
}

/** The database's suspending entry points (RoomDatabaseKt). */
object RoomDatabaseKt {
    private val host = object : ContinuationHost {
        override val coroutineContext: CoroutineContext = EmptyCoroutineContext
    }

    /** The context the database's work runs in; here it runs where it is called. */
    @JvmStatic
    fun getCoroutineContext(database: RoomDatabase, inTransaction: Boolean): CoroutineContext = EmptyCoroutineContext

    /** Runs block on the database's connection, in a transaction when inTransaction, and refreshes the tracker after a write. */
    @JvmStatic
    fun performSuspending(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: RowFactory, cont: Continuation<*>?): Any? =
        callSuspending(cont) {
            RoomTransactionCall(database, { block.invoke(database.currentConnection()) }, isReadOnly, inTransaction).invoke(host)
        }

    /** Runs block, a step of the bundled runtime, in one write transaction of database (withTransaction). */
    @JvmStatic
    fun withTransaction(database: RoomDatabase, block: functions.Function1<Any?, Any?>, cont: Continuation<*>?): Any? =
        callSuspending(cont) { database.useConnection(false, RoomTransactionRunner(database, { awaitStep { frame -> block.invoke(frame) } }, 0)) }

    /** The result of block, read again each time one of [tableNames] changes (Room's createFlow). */
    @JvmStatic
    fun createFlow(database: RoomDatabase, tableNames: Array<String>, block: RowFactory): Flow<Any?> {
        val changes = database.invalidationTracker.createFlow(*tableNames)
        return flow {
            val downstream = this
            val context = currentCoroutineContext()
            val results = StateMachine(StepCollector { value, cont -> callSuspending(cont, context) { downstream.emit(value) } }, database, block, 0)
            changes.collect { names -> awaitStep { cont -> results.emit(names, cont) } }
        }
    }

    /** Material3's MotionSchemeKeyTokens.value: the animation spec a motion token names (it carries the token; nothing animates here). */
    @JvmStatic
    fun motionSchemeValue(token: Int, composer: runtimecomposer.Composer): MotionSpec = MotionSpec(token)

    class MotionSpec(val token: Int)
}
