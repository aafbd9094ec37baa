// Stand-in for Room's suspending withTransaction: runs the block in one database transaction.
package assert_

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

object assert__2 {
    /** Runs block with cont inside a transaction of db; the transaction commits unless block throws. */
    @JvmStatic
    fun import__3(cont: Continuation<Any?>?, db: RoomDatabase?, block: Function1<Any?, Any?>?): Any? {
        db!!.beginTransaction()
        try {
            val result = block!!.invoke(cont)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
