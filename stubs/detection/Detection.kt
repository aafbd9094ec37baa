// Stand-in for Compose foundation's gesture detection on a pointer-input scope; a plain stand-in receives no pointer events, so nothing is detected.
package detection

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import input.PointerInputScope
import velteno.UnitResult

object Detection {
    @JvmStatic
    fun detect(scope: PointerInputScope, enabled: Boolean, collector: FlowCollector, cont: Continuation<*>?): Any? = UnitResult
}
