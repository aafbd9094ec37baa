// Stand-in for the target of a transfer.
package receiver

open class TransferTarget {
    @JvmField
    val received = ArrayList<Any?>()
}
