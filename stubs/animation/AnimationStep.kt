// Stand-in for a Compose animation step frame: it takes a delta and a time, and ends at once as a plain stand-in.
package animation

import app.lambda.ResumeHandler
import coroutines.Continuation
import velteno.UnitResult

class AnimationStep(@JvmField val owner: Any?, @JvmField val state: Any?, @JvmField val spec: Any?, completion: Continuation<*>?) : ResumeHandler(completion) {
    @JvmField
    var delta: Any? = null

    @JvmField
    var timeMillis: Long = 0

    override fun invokeSuspend(result: Any?): Any? = UnitResult
}
