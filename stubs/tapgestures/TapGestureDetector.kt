// Stand-in for Compose foundation's awaitAllPointersUp, in the bundled runtime's calling form.
package tapgestures

import COm2.com1_2
import COm2.native__2
import coroutines.Continuation
import intrinsics.callSuspending
import velteno.UnitResult

object TapGestureDetector {
    /** Returns once no pointer of the current event is pressed, awaiting further events while one is. */
    @JvmStatic
    fun awaitAllPointersUp(scope: com1_2?, pass: native__2, cont: Continuation<*>?): Any? = callSuspending(cont) {
        var event = scope!!.currentEvent
        while (event != null && event.assert__3.any { it.catch__3 }) event = scope.awaitPointerEvent()
        UnitResult
    }
}
