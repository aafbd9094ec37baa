/*
 * Serves as a flow body that registers its table indexes with the state holder, then runs a sync
 * step on the database's coroutine context when needed. It then feeds the version arrays through
 * ChangedKeysCollector, which emits the changed key sets. The finally block unregisters the
 * indexes even when collection fails or is cancelled.
 */
package Lpt5

import COm2.TriggerSyncLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import coroutinebuilders.Builders

class ChangeWatcherLambda(
    val owner: TriggerBasedInvalidationTracker,
    val indexes: IntArray,
    val keys: Array<String>
) : suspend (FlowCollector<Set<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Set<String>>) {
        // The set-up step only runs when the state holder asks for it.
        if (owner.observedTableStates.onObserverAdded(indexes)) {
            val context = RoomDatabaseKt.getCoroutineContext(owner.database, false)
            Builders.withContext(context, TriggerSyncLambda(owner, null, 3))
        }
        try {
            // Starts as null, so the first version array emits every key.
            val previousState = Ref.ObjectRef<IntArray?>()
            owner.observedTableVersions.collect(
                ChangedKeysCollector(
                    previousState = previousState,
                    collector = collector,
                    keys = keys,
                    indexes = indexes,
                )
            )
        } finally {
            owner.observedTableStates.onObserverRemoved(indexes)
        }
    }
}
