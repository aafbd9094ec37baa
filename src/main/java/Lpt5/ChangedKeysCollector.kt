/*
 * Compares each incoming version array with the last one seen and emits the keys whose mapped
 * entry differs; keys[i] reads position indexes[i] of both arrays. The shared previousState ref
 * carries the last array between emits, so state persists across the whole flow.
 */
package Lpt5

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangedKeysCollector(
    val previousState: Ref.ObjectRef<IntArray?>,
    val collector: FlowCollector<Set<String>>,
    val keys: Array<String>,
    val indexes: IntArray
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        collectChanged(value)
    }

    suspend fun collectChanged(value: IntArray) {
        // Without a last seen state every key is emitted; otherwise only the keys whose entry changed.
        val previousState = this.previousState.element
        if (previousState == null) {
            collector.emit(keys.toSet())
        } else {
            val invalidatedTables = keys.foldIndexed(ArrayList<String>()) { tableId, set, tableName
                ->
                val lastSeen = checkNotNull(this.previousState.element)
                // Example: keys [a,b], indexes [2,0], last [1,1,4] and value [1,1,5] add only a,
                // since position 2 differs and position 0 matches.
                if (lastSeen[indexes[tableId]] != value[indexes[tableId]]) {
                    set.add(tableName)
                }
                set
            }
            if (invalidatedTables.isNotEmpty()) {
                collector.emit(
                    invalidatedTables.toSet()
                )
            }
        }

        // Update the last seen state.
        this.previousState.element = value
    }

}
