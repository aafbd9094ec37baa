// Stand-in for Room's invalidation notifier and tracker, and the runtime's intercepted(): this runtime has no interceptors.
package invalidation

import coroutines.Continuation
import intrinsics.callSuspending
import kotlinx.coroutines.flow.MutableSharedFlow
import Lpt5.ObserverRegistry

/** Emits the names of invalidated tables. */
class Notifier {
    @JvmField
    val names = MutableSharedFlow<Set<*>>(extraBufferCapacity = 64)

    fun emit(value: Set<*>, cont: Continuation<*>?): Any? = callSuspending(cont) { names.emit(value) }
}

class Tracker {
    @JvmField
    val notifier = Notifier()

    @JvmField
    val registry = ObserverRegistry()
}

object ContinuationUtils {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation
}
