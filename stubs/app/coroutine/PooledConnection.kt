// Stand-in for Room's pooled connection (PooledConnectionImpl): the transactor over the database's connection.
package app.coroutine

import Lpt5.Receiver
import app.db.Disposable
import app.db.SqliteDriver
import app.lambda.ResumeHandler
import app.pool.PoolLock
import app.pool.StatementScope
import core.throwOnFailure
import intrinsics.CoroutineMarkers
import coroutines.Continuation
import functions.Function1
import functions.Function2
import kotlinx.coroutines.currentCoroutineContext
import scopes.ContinuationHost
import transactor.TransactionConnection
import transactor.TransactionElement
import transactor.TransactionMode
import kotlin.coroutines.CoroutineContext

class PooledConnection(@JvmField val connection: CachedConnection) : TransactionConnection, Receiver, StatementScope {
    private val database = (connection.delegate as SqliteDriver.Connection).database

    private fun begin(mode: TransactionMode) {
        // DEFERRED and IMMEDIATE both begin an IMMEDIATE transaction, as
        // beginTransactionNonExclusive does on Android, where Room issues BEGIN DEFERRED for a
        // deferred one.
        if (mode == TransactionMode.EXCLUSIVE) database.beginTransaction() else database.beginTransactionNonExclusive()
    }

    override suspend fun inTransaction(): Boolean = database.inTransaction()

    /**
     * A nested call opens a nested Android transaction, so an inner failure spoils the outer one,
     * where Room rolls back only to a savepoint.
     */
    override suspend fun <R> withTransaction(mode: TransactionMode, block: suspend (Any) -> R): R {
        val context = currentCoroutineContext() + TransactionElement()
        begin(mode)
        try {
            val result = block(object : ContinuationHost {
                override val coroutineContext: CoroutineContext = context
            })
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    override fun isEmpty(cont: Continuation<*>?): Any? = database.inTransaction()

    override fun execute(mode: TransactionMode, block: Function2<in CursorHolder?, in Continuation<Any?>?, *>, cont: Continuation<Any?>?): Any? {
        begin(mode)
        try {
            val result = block.invoke(CursorHolder(1, this), cont)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    override fun usePrepared(sql: String, block: Function1<*, *>, completion: ResumeHandler?): Any? {
        val statement = connection.prepare(sql)
        try {
            return (block as Function1<Disposable, Any?>).invoke(statement)
        } finally {
            statement.close()
        }
    }

    /** The lock that [acquireLock] takes and [runWithLock] releases. */
    @JvmField
    val lock = PoolLock()

    /** Waits for [lock] and returns [connection]; if [tryOnly] and the lock is held, returns null at once. A [BooleanFrame] with its sign bit set re-enters after the wait. */
    fun acquireLock(tryOnly: Boolean, completion: ResumeHandler?): Any? {
        val frame = if (completion is BooleanFrame && completion.bits < 0) completion.apply { bits = bits and Int.MAX_VALUE }
        else BooleanFrame(this, completion).apply { flag = tryOnly; source = connection }
        if (frame.bits == 0) {
            if (frame.flag && lock.isLocked) return null
            frame.bits = 1
            if (lock.lock(frame) === CoroutineMarkers.COROUTINE_SUSPENDED) return CoroutineMarkers.COROUTINE_SUSPENDED
        } else {
            frame.value.throwOnFailure()
        }
        return frame.source
    }

    /** Runs the step [block] on [connection] while the lock that [acquireLock] took is held, and releases it when block ends. An [ObjectFrame] with its sign bit set re-enters when block resumes. */
    fun runWithLock(block: Function2<Any?, Any?, Any?>?, completion: ResumeHandler?): Any? {
        val frame = if (completion is ObjectFrame && completion.bits < 0) completion.apply { bits = bits and Int.MAX_VALUE }
        else ObjectFrame(this, completion).apply { source = connection; stopper = lock }
        try {
            if (frame.bits == 0) {
                frame.bits = 1
                val result = block!!.invoke(frame.source, frame)
                if (result === CoroutineMarkers.COROUTINE_SUSPENDED) return result
                frame.value = result
            }
        } catch (e: Throwable) {
            frame.stopper.unlock()
            throw e
        }
        frame.stopper.unlock()
        return frame.value.also { it.throwOnFailure() }
    }
}
