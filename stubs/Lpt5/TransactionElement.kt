// Stand-in for Room's TransactionElement: the dispatcher a transaction runs on, as a context element.
package Lpt5

import coroutines.ContextElementOwner
import coroutines.ContextKey

class TransactionElement(@JvmField val dispatcher: Any?) : ContextElementOwner {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<TransactionElement>
}
