// Stand-in for Room's internalPerform body: runs a DAO block on a connection, in a transaction when asked.
package app.room.transaction

import androidx.room.RoomDatabase
import transactor.TransactionConnection
import transactor.TransactionMode

class RoomConnectionBlock(
    private val scope: Any?,
    private val database: RoomDatabase,
    private val block: suspend () -> Any?,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
) : suspend (TransactionConnection) -> Any? {
    override suspend fun invoke(connection: TransactionConnection): Any? = when {
        !inTransaction -> block()
        isReadOnly -> connection.withTransaction(TransactionMode.DEFERRED, SuspendBlockInvoker(block, 0))
        else -> RoomTransactionRunner(database, block, 0).invoke(connection)
    }
}
