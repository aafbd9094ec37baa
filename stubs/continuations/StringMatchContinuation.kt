// Stand-in for the Kotlin compiler's continuation frame of the table-name collector's emit: on resume it runs emit again with the downstream result.
package continuations

import app.coroutineflow.FlowCollector
import app.lambda.ResumeHandler
import coroutines.Continuation

class StringMatchContinuation(@JvmField val owner: FlowCollector, completion: Continuation<*>?) : ResumeHandler(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
