// Stand-in for the Kotlin compiler's continuation frame of a filtering collector's emit: it keeps the item and, on resume, runs emit again with the predicate's result.
package collector

import app.coroutineflow.FlowCollector
import app.lambda.ResumeHandler
import coroutines.Continuation

class FilterContinuation(@JvmField val owner: FlowCollector, completion: Continuation<*>?) : ResumeHandler(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
