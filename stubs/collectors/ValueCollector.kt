// Stand-in for a collector that writes each value into a snapshot value (kinds 1 and 3).
package collectors

import state.SnapshotValue

class ValueCollector(@JvmField val target: SnapshotValue, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        target.value = value
    }
}
