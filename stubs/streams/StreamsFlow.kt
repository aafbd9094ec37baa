// Stand-in for kotlinx.coroutines' shared flows under the bundled names: a stream of events, collecting it, and waiting for a matching state.
package streams

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

open class EventStream {
    @JvmField
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    suspend fun emit(value: Any?) = flow.emit(value)

    suspend fun collectWith(collector: suspend (Any?) -> Unit): Nothing = flow.collect { collector(it) }
}

class SharedEventStream : EventStream()

object SharedEvents {
    @JvmStatic
    suspend fun collectAll(events: EventStream, collector: suspend (Any?) -> Unit): Nothing = events.collectWith(collector)
}

object StreamOps {
    /** Waits until the state matches predicate. */
    @JvmStatic
    suspend fun awaitMatching(state: StateFlow<Any?>, predicate: (Any?) -> Boolean): Any? = state.first(predicate)
}
