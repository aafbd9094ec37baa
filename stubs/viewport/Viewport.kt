// Stand-in for Compose foundation's bring-into-view node and the calculation of a target's bounds.
package viewport

import functions.Function0
import gestures.ViewRequester
import targets.TargetItem
import tasks.BoundsProvider

class ViewportNode(@JvmField val requester: ViewRequester)

class BoundsCalculator(@JvmField val node: ViewportNode, @JvmField val item: TargetItem, @JvmField val provider: BoundsProvider) : Function0<Any?> {
    override fun invoke(): Any? = provider.boundsOf(item)
}
