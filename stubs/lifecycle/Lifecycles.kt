// Stand-in for androidx.lifecycle's owner, states and repeatOnLifecycle: the block runs once, as the stand-in host is started.
package lifecycle

import concurrency.Scope
import coroutines.Continuation
import coroutines.EmptyContext
import functions.Function2

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

interface LifecycleOwner {
    fun currentLifecycle(): Any?
}

object RepeatOnLifecycle {
    /**
     * Any state is accepted, where androidx's repeatOnLifecycle throws for INITIALIZED.
     */
    @JvmStatic
    fun repeatOnLifecycle(lifecycle: Any?, state: LifecycleState, block: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any? =
        block.invoke(Scope(cont?.context ?: EmptyContext), cont)
}
