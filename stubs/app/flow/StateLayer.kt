// Stand-in for Material's ripple state layer: the alpha it animates, and the interactions that decide its target.
package app.flow

import motion.AnimatedValue

open class StateLayer {
    @JvmField
    var animatedAlpha = AnimatedValue(0f)

    @JvmField
    var bounded = false

    @JvmField
    var alphaProvider: Any? = null

    /** The hover, focus and drag interactions still going on, oldest first. */
    @JvmField
    var interactions: Any? = null

    /** The interaction whose alpha the layer last animated to. */
    @JvmField
    var current: Any? = null
}
