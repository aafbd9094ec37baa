// Stand-in for Compose foundation's gesture detection on a pointer-input scope; a plain stand-in receives no pointer events, so nothing is detected.
package detection

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import input.InputScope
import velteno.UnitResult

object Detection {
    @JvmStatic
    fun detect(scope: InputScope, enabled: Boolean, collector: FlowCollector, cont: Continuation<*>?): Any? = UnitResult
}
