// Stand-in for Compose foundation's awaitAllPointersUp, in the bundled runtime's calling form.
package tapgestures

import COm2.AwaitPointerEventScope
import COm2.PointerEventPass
import coroutines.Continuation
import intrinsics.callSuspending
import velteno.UnitResult

object TapGestureDetector {
    /** Returns once no pointer of the current event is pressed, awaiting further events while one is. */
    @JvmStatic
    fun awaitAllPointersUp(scope: AwaitPointerEventScope?, pass: PointerEventPass, cont: Continuation<*>?): Any? = callSuspending(cont) {
        var event = scope!!.currentEvent
        // pass is ignored here, while Compose awaits each further event in that pass.
        while (event != null && event.changes.any { it.pressed }) event = scope.awaitPointerEvent()
        UnitResult
    }
}
