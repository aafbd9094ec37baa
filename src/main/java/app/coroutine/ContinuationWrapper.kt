/*
 * Carries the state of one suspended call into ConnectionPoolImpl.execute; resuming stores the
 * incoming result here and calls execute again with this object.
 */
package app.coroutine

import app.lambda.ResumeHandler
import app.lambdas.LocalState
import coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContinuationWrapper(val outer: ConnectionPoolImpl, completion: ResumeHandler?) : ResumeHandler(completion) {
    var completed: Boolean = false
    var value: Any? = null
    var receiver: Any? = null
    var outerRef: Ref.ObjectRef<Any?>? = null
    var scopeRef: CoroutineContext? = null
    var bodyRef: Ref.ObjectRef<Any?>? = null
    var helper: LocalState? = null
    var result: Any? = null
    var suspendFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the outer call that it is being resumed.
        this.suspendFlags = suspendFlags or Int.MIN_VALUE
        // The value execute returns when re-entered with this frame becomes the result of this
        // resume step.
        return outer.execute(false, null, this)
    }
}
