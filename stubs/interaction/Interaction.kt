// Stand-in for Compose foundation's interaction source: its stream of interactions, and what emits into it.
package interaction

import interactions.InteractionEvent
import streams.SharedEventStream

/** The release of a press. */
class ReleaseEvent

class InteractionHub {
    @JvmField
    val events = SharedEventStream()

    suspend fun emitEvent(event: Any) = events.emit(event)
}
