/*
 * Runs a suspend block in an IMMEDIATE transaction on the given connection, bracketing it with
 * invalidation-tracker sync and refresh at the outermost level.
 */
package app.room.transaction

import androidx.room.RoomDatabase
import transactor.TransactionConnection
import transactor.TransactionMode

class RoomTransactionRunner(
    private val database: RoomDatabase,
    private val block: suspend () -> Any?,
    private val mode: Int,
) : suspend (TransactionConnection) -> Any? {

    override suspend fun invoke(transaction: TransactionConnection): Any? {
        val transactionMode = TransactionMode.IMMEDIATE

        // Only the outermost transaction syncs before running and refreshes afterwards.
        if (!transaction.inTransaction()) {
            database.invalidationTracker.synchronizer.sync()
        }

        // The mode goes to SuspendBlockInvoker: 0 or 1 calls the block directly, and any other
        // value first requires a TransactionElement.
        val result = transaction.withTransaction(transactionMode, SuspendBlockInvoker(block, mode))

        if (!transaction.inTransaction()) {
            database.invalidationTracker.refresh()
        }
        return result
    }
}
