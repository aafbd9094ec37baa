/*
 * Adapts a suspend block into a function of a ContinuationHost that runs it through the database's
 * useConnection with a RoomConnectionBlock.
 */
package app.room.transaction

import androidx.room.RoomDatabase
import scopes.ContinuationHost

class RoomTransactionCall(
    private val database: RoomDatabase,
    private val block: suspend () -> Any?,
    private val isReadOnly: Boolean,
    private val inTransaction: Boolean,
) : suspend (ContinuationHost) -> Any? {

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: ContinuationHost): Any? =
        database.useConnection(isReadOnly, RoomConnectionBlock(null, database, block, inTransaction, isReadOnly))
}
