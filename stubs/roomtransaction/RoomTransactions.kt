// Stand-in for Room's suspending withTransaction: runs the block in one write transaction of the database.
package roomtransaction

import androidx.room.RoomDatabase
import app.room.transaction.RoomWithTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object RoomTransactions {
    /** Runs block inside a transaction of db for cont; the transaction commits unless block throws. */
    @JvmStatic
    fun withTransaction(cont: Continuation<Any?>?, db: RoomDatabase?, block: Function1<Any?, Any?>?): Any? {
        val body = block as suspend () -> Any?
        val transaction = RoomWithTransaction(db, body, 0)
        return transaction.startCoroutineUninterceptedOrReturn(cont!!)
    }
}
