// Stand-in for Compose foundation's DragEvent family: drag started, a drag delta, drag stopped and drag cancelled.
package gesturecoroutines

/** A drag event sent to a drag node's channel. */
open class ContinuationHost

class StartEvent(@JvmField val startPoint: Long) : ContinuationHost()

/** A drag delta, already along the drag's axis. */
class UpdateEvent(@JvmField val delta: Float) : ContinuationHost()

class StopEvent(@JvmField val velocity: Float) : ContinuationHost()

class CancelEvent : ContinuationHost()
