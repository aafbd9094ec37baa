// Stand-in for the Kotlin runtime's coroutine context: the context, its keys and elements, the empty context and the plus rule.
package coroutines

import functions.Function2
import java.io.Serializable

interface CoroutineContext {
    fun <R> fold(operation: Function2<R, ContextElementOwner, R>, initial: R): R

    operator fun get(key: ContextKey<*>): ContextElementOwner?

    fun minusKey(key: ContextKey<*>): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext
}

interface ContextKey<E : ContextElementOwner>

/** A context of one element, found under its own key. */
interface ContextElementOwner : CoroutineContext {
    val key: ContextKey<*>

    override fun <R> fold(operation: Function2<R, ContextElementOwner, R>, initial: R): R = operation.invoke(initial, this)

    override fun get(key: ContextKey<*>): ContextElementOwner? = if (this.key == key) this else null

    override fun minusKey(key: ContextKey<*>): CoroutineContext = if (this.key == key) EmptyContext else this

    override fun plus(context: CoroutineContext): CoroutineContext = ContextSupport.plus(this, context)
}

object EmptyContext : CoroutineContext, Serializable {
    /** The object itself, for Kotlin callers that name it as Java ones do. */
    val INSTANCE: EmptyContext
        get() = this

    override fun <R> fold(operation: Function2<R, ContextElementOwner, R>, initial: R): R = initial

    override fun get(key: ContextKey<*>): ContextElementOwner? = null

    override fun minusKey(key: ContextKey<*>): CoroutineContext = this

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun toString(): String = "EmptyCoroutineContext"
}

object ContextSupport {
    /** Each element of [right] replaces the element of [left] under the same key and goes last. */
    @JvmStatic
    fun plus(left: CoroutineContext, right: CoroutineContext): CoroutineContext =
        right.fold(Function2 { acc: CoroutineContext, element: ContextElementOwner ->
            val rest = acc.minusKey(element.key)
            // Unlike the Kotlin runtime's plus, no ContinuationInterceptor is moved to the end;
            // the order is only that of the fold.
            if (rest === EmptyContext) element else CombinedContext(rest, element)
        }, left)
}
