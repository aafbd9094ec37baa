// Stand-in for the delivery of a transfer from its source to its target.
package transfer

import receiver.TransferTarget
import source.TransferSource

object Transfers {
    @JvmStatic
    fun deliver(target: TransferTarget, source: TransferSource) {
        target.received.add(source.value)
    }
}
