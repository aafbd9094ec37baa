// Stand-in for Room's Transactor, its transaction types and the coroutine context element of a running transaction.
package transactor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

interface TransactionConnection {
    suspend fun inTransaction(): Boolean

    /** Runs block in a transaction of the given mode; it commits unless block throws. */
    suspend fun <R> withTransaction(mode: TransactionMode, block: suspend (Any) -> R): R
}

enum class TransactionMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

class TransactionElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
