// Stand-in for Compose UI's pointer input: the scope that awaits pointer events, a pointer event, a pointer change, the event pass and pointer-id equality.
package COm2

import coroutines.Continuation
import intrinsics.callSuspending
import kotlinx.coroutines.channels.ReceiveChannel

/** PointerEventPass. */
enum class PointerEventPass { Initial, Main, Final }

/** PointerInputChange: the pointer's id, its position (a packed Offset) and whether it is pressed. */
class PointerInputChange(@JvmField val id: Long, @JvmField val position: Long, @JvmField val pressed: Boolean)

/** PointerEvent: its changes. */
class PointerEvent(@JvmField val changes: List<PointerInputChange>)

/** PointerId equality. */
object PointerId {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** AwaitPointerEventScope: each await takes the next event delivered to [events]; also the pointer input scope a handler runs in. */
class AwaitPointerEventScope(@JvmField val events: ReceiveChannel<PointerEvent>) : pointer.PointerInputScope {
    /** The last event awaited, null before the first. */
    @JvmField
    var currentEvent: PointerEvent? = null

    suspend fun awaitPointerEvent(): PointerEvent = events.receive().also { currentEvent = it }

    /** awaitPointerEvent(pass) in the bundled runtime's calling form. */
    fun awaitPointerEvent(pass: PointerEventPass, cont: Continuation<*>?): Any? = callSuspending(cont) { awaitPointerEvent() }
}
