// Stand-in for kotlinx.coroutines' ThreadLocal.asContextElement: a thread-local's value for the coroutines of a context.
package coroutinecontexts

import coroutines.ContextElementOwner
import coroutines.ContextKey
import coroutines.CoroutineContext

/**
 * Never sets the thread-local while a coroutine runs.
 */
class ThreadLocalElement(@JvmField val context: CoroutineContext, @JvmField val threadLocal: ThreadLocal<*>) : ContextElementOwner {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<ThreadLocalElement>
}
