package app.coroutine

import app.lambda.ResumeHandler
import functions.Function0
import kotlin.jvm.internal.Ref

/** Continuation state for [Pool.acquireWithTimeout]. */
class LambdaContinuation(
    val owner: Pool,
    completion: ResumeHandler?
) : ResumeHandler(completion) {

    var scratch: Function0<*>? = null
    var counter: Long = 0L
    var pendingRef: Ref.ObjectRef<Any?>? = null
    var suspendFlags: Int = 0
    var result: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // Sets the top bit of suspendFlags and keeps the other bits, then re-enters acquireWithTimeout with
        // this continuation.
        this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
        return owner.acquireWithTimeout(0L, null, this)
    }
}
