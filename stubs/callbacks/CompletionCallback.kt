// Stand-in for a bundled merged completion handler; kind 11 completes the intent's job.
package callbacks

import concurrency.Completer
import functions.Function1
import velteno.UnitResult

class CompletionCallback(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(cause: Any?): Any? {
        (target as Completer).complete()
        return UnitResult
    }
}
