// Stand-in for Compose foundation's tap-gesture helpers: the press scope, awaiting the first down, and one pass of tap detection.
package gesturecoroutines

import COm2.AwaitPointerEventScope
import COm2.PointerInputChange
import coroutines.Continuation
import events.BoxedOffset
import functions.Function1
import functions.Function3
import intrinsics.awaitStep
import intrinsics.callSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import velteno.UnitResult

/** PressGestureScopeImpl: whether the current press was released or cancelled. */
class HandlerScope {
    @JvmField
    var released: Boolean? = null

    fun reset() { released = null }
    fun release() { released = true }
    fun cancel() { released = false }
}

object GestureSupport {
    /** awaitFirstDown: the first change of an event that is pressed. */
    suspend fun firstDown(scope: AwaitPointerEventScope): PointerInputChange {
        // Unlike awaitFirstDown, any pressed change counts here, even a pointer that was already
        // down.
        while (true) scope.awaitPointerEvent().changes.firstOrNull { it.pressed }?.let { return it }
    }

    @JvmStatic
    fun awaitFirstChange(scope: AwaitPointerEventScope?, cont: Continuation<*>?, mask: Int): Any? = callSuspending(cont) { firstDown(scope!!) }

    /**
     * One tap gesture (detectTapGestures' per-gesture block): the first down starts the press and
     * onPress, the release of that pointer ends it with onTap at the release position; a missing
     * pointer cancels the press.
     */
    @JvmStatic
    fun processGesture(
        receiver: AwaitPointerEventScope?, session: CoroutineScope, scope: HandlerScope, onDoubleTap: Function1<Any?, Any?>?,
        onLongPress: Function1<Any?, Any?>?, onPress: Function3<Any?, Any?, Any?, Any?>?, onTap: Function1<Any?, Any?>?,
        cont: Continuation<*>?,
    ): Any? = callSuspending(cont) {
        // onDoubleTap and onLongPress are never called here, and the up is not consumed, unlike
        // detectTapGestures.
        val down = firstDown(receiver!!)
        scope.reset()
        if (onPress != null) {
            session.launch(start = CoroutineStart.UNDISPATCHED) { awaitStep { SuspendChangeLambda(onPress, scope, down, null, 0).invoke(session, it) } }
        }
        while (true) {
            val change = receiver.awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null) {
                scope.cancel()
                break
            }
            if (!change.pressed) {
                scope.release()
                onTap?.invoke(BoxedOffset(change.position))
                break
            }
        }
        UnitResult
    }
}
