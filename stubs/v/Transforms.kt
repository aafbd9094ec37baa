// Stand-in for kotlinx.coroutines' transformLatest flow and the collector that ignores values.
package v

import coroutines.Continuation
import u.const__2
import velteno.UnitResult

class false__2(
    @JvmField val transform: Any?,
    @JvmField val flow: const__2,
    @JvmField val context: Any?,
    @JvmField val capacity: Int,
    @JvmField val onOverflow: Int,
) : const__2 {
    override fun assert__3(collector: Any?, cont: Continuation<*>?): Any? = flow.assert__3(collector, cont)
}

object instanceof__2 {
    @JvmField
    val INSTANCE = Any()
}
