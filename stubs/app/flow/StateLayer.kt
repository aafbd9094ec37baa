// Stand-in for Material's ripple state layer: the alpha it animates.
package app.flow

import motion.AnimatedValue

open class StateLayer {
    @JvmField
    val animatedAlpha = AnimatedValue(0f)
}
