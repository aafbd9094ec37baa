// Stand-in for Compose foundation's drag gesture and its scrolling block: the block runs the body in the gesture's scroll scope.
package drag

import functions.Function2
import gestures.ActionScope

/** The priority a gesture takes the scroll with. */
class Gesture

class GestureBlock(
    @JvmField val gesture: Gesture,
    @JvmField val dispatcher: Any?,
    @JvmField val body: Function2<Any?, Any?, Any?>,
    @JvmField val settings: Any?,
    @JvmField val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = body.invoke(ActionScope(), cont)
}
