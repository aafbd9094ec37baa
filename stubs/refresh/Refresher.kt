// Stand-in for Compose's Snapshot.sendApplyNotifications: the renderer's stand-in keeps no snapshots, so there is nothing to send.
package refresh

object Refresher {
    @JvmStatic
    fun refresh() {
    }
}
