// Stand-in for Room's compatibility transaction body: it runs the DAO function in a transaction on the connection.
package storage

import androidx.room.RoomDatabase
import transactor.TransactionConnection
import transactor.TransactionMode

class TransactionBody(
    @JvmField val database: RoomDatabase,
    @JvmField val continuation: Any?,
    @JvmField val block: Function1<*, *>,
    @JvmField val kind: Int,
) : suspend (TransactionConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: TransactionConnection): Any? =
        connection.withTransaction(TransactionMode.IMMEDIATE) { (block as Function1<Any?, Any?>).invoke(database) }
}
