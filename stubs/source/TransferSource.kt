// Stand-in for the source of a transfer.
package source

open class TransferSource(@JvmField val value: Any?)
