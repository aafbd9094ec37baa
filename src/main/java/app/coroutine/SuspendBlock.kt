package app.coroutine

import kotlin.jvm.internal.Ref

class SuspendBlock(val block: i.finally__2, val ref: Ref.ObjectRef<Any?>, continuation: a.catch__2) : c.else__2(2, continuation), i.finally__2 {
    var label: Int = 0

    /**
     * Each invocation gets a new copy bound to its own completion, starting from label 0.
     */
    override fun class__3(completion: a.catch__2, value: Any?): a.catch__2 {
        val created = SuspendBlock(this.block, this.ref, completion)
        return created
    }

    override fun default__2(result: Any?): Any? {
        when (this.label) {
            0 -> {
                velteno.false__2.super__3(result)
                // The element is read when the block starts, not when this object is built.
                val element = ref.element
                // The label is advanced before the call, so a resume after suspension takes branch
                // 1 and returns the resumed value.
                this.label = 1
                val outcome = block.invoke(element, this)
                val suspended = b.assert__2.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            1 -> {
                velteno.false__2.super__3(result)
                return result
            }
            else -> {
                Activity.StateErrors.throwStateError("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as r.native__2
        val created = class__3(p2 as a.catch__2, scope) as SuspendBlock
        val outcome = created.default__2(velteno.instanceof__2.INSTANCE)
        return outcome
    }
}
