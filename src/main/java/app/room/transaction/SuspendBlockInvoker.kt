package app.room.transaction

import scopes.ContinuationHost
import transactor.TransactionElement

/**
 * Runs [block] for the given receiver. In mode 2 the receiver's coroutine context
 * must already carry a [TransactionElement].
 */
class SuspendBlockInvoker(private val block: suspend () -> Any?, private val mode: Int = 2) : suspend (Any) -> Any? {

    /**
     * Modes 0 and 1 run the block directly, and any other mode requires a TransactionElement.
     */
    override suspend fun invoke(receiver: Any): Any? =
        when (mode) {
            0, 1 -> {
                block()
            }

            else -> {
                // A receiver that is not a ContinuationHost fails here with ClassCastException.
                val transactionElement = (receiver as ContinuationHost).coroutineContext[TransactionElement.Key]

                if (transactionElement == null) {
                    // error() throws IllegalStateException, so the block never runs without the
                    // element.
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                block()
            }
        }
}
