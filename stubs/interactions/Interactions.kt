// Stand-in for Compose foundation's press interactions and the source they are emitted into.
package interactions

import coroutines.Continuation

open class InteractionEvent

/** A press (PressInteraction.Press). */
class PendingEvent : InteractionEvent()

/** The release of a press. */
class ConfirmedEvent(@JvmField val press: PendingEvent) : InteractionEvent()

/** The cancellation of a press. */
class AbandonedEvent(@JvmField val press: PendingEvent) : InteractionEvent()

/** A source that interactions are emitted into. */
interface EventSink {
    fun emit(event: InteractionEvent, cont: Continuation<*>?): Any?
}
