// Stand-in for Compose UI's pointer input: the scope that awaits pointer events, a pointer event, a pointer change, the event pass and pointer-id equality.
package COm2

import coroutines.Continuation
import intrinsics.callSuspending
import kotlinx.coroutines.channels.ReceiveChannel

/** PointerEventPass. */
enum class native__2 { Initial, Main, Final }

/** PointerInputChange: the pointer's id, its position (a packed Offset) and whether it is pressed. */
class super__2(@JvmField val assert__3: Long, @JvmField val case__3: Long, @JvmField val catch__3: Boolean)

/** PointerInputScope: its changes. */
class interface__2(@JvmField val assert__3: List<super__2>)

/** PointerId equality. */
object strictfp__2 {
    @JvmStatic
    fun class__3(first: Long, second: Long): Boolean = first == second
}

/** AwaitPointerEventScope: each await takes the next event delivered to [events]; also the pointer input scope a handler runs in. */
class com1_2(@JvmField val events: ReceiveChannel<interface__2>) : pointer.PointerInputScope {
    /** The last event awaited, null before the first. */
    @JvmField
    var currentEvent: interface__2? = null

    suspend fun awaitPointerEvent(): interface__2 = events.receive().also { currentEvent = it }

    /** awaitPointerEvent(pass) in the bundled runtime's calling form. */
    fun break__3(pass: native__2, cont: Continuation<*>?): Any? = callSuspending(cont) { awaitPointerEvent() }
}
