// Stand-in for Material's state layer fade-out launch block, in the bundled runtime's calling form: it runs app/flow's merged suspend lambda (its kind, 1 fades out) on the layer's alpha.
package app.flow

import coroutines.Continuation
import functions.Function2
import intrinsics.callSuspending
import motion.MotionSpec

class StateLayerLambda(
    @JvmField val layer: StateLayer,
    @JvmField val spec: MotionSpec,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        callSuspending(p2 as Continuation<*>?) { SignHelperSuspendLambda(FadeOwner(layer.animatedAlpha), spec, kind).invoke(p1) }
}
