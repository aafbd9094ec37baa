// Stand-in for the MVI container's runtime settings types: the dispatcher an intent runs on, the handler of an intent's exception, and a launch scope.
package runtime

import coroutines.ContextElementOwner
import coroutines.ContextKey
import coroutines.CoroutineContext

/** A dispatcher, as a coroutine-context element; this runtime runs a block where it is resumed. */
class Dispatcher(@JvmField val name: String) : ContextElementOwner {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<Dispatcher>

    override fun toString(): String = name
}

/** Handles an exception that an intent threw. */
fun interface ErrorHandler {
    fun handleException(context: CoroutineContext, error: Throwable)
}

/** The scope of a repeat-on-subscription launch. */
class LaunchScope(@JvmField val coroutineContext: CoroutineContext)
