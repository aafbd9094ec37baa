// Stand-in for Room's pooled connection (PooledConnectionImpl): the transactor over the database's connection.
package app.coroutine

import Lpt5.Receiver
import app.db.Disposable
import app.db.SqliteDriver
import app.lambda.ResumeHandler
import app.pool.StatementScope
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
        if (mode == TransactionMode.EXCLUSIVE) database.beginTransaction() else database.beginTransactionNonExclusive()
    }

    override suspend fun inTransaction(): Boolean = database.inTransaction()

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
}
