// Stand-in for Compose runtime parts that app/flow's lambda reads: composition hosts, frame clocks, snapshot values, state observers and predicates.
package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

class CompositionHost(initial: Any?) {
    @JvmField
    val currentState = MutableStateFlow(initial)
}

/**
 * clockOf ignores its context. Compose reads the MonotonicFrameClock from the context and throws
 * if there is none.
 */
object FrameClocks {
    /** The frame clock of a context; without a renderer, a frame is due at once. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): Clock = Clock

    object Clock {
        suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }
}

open class SnapshotValue(@JvmField var value: Any?)

open class StateObserver

/** A predicate on a composition host's state (kind 2: the host is shut down). */
class StatePredicate(@JvmField val kind: Int, @JvmField val continuation: Any?, @JvmField val variant: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = state == null
}
