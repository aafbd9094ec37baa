package Lpt5

import COm2.com2_2
import Lpt5.RoomDatabaseKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import r.null__2

class ChangeWatcherLambda(
    val owner: TriggerBasedInvalidationTracker,
    val indexes: IntArray,
    val keys: Array<String>
) : suspend (FlowCollector<Set<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Set<String>>) {
        // The set-up step only runs when the state holder asks for it.
        if (owner.observedTableStates.continue__3(indexes)) {
            val context = RoomDatabaseKt.getCoroutineContext(owner.database, false)
            null__2.null__3(context, com2_2(owner, null, 3))
        }
        try {
            // A fresh holder per call, so each collection first emits every key.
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
            // Runs even on failure or cancellation, but a failure in the set-up step before the
            // try skips it.
            owner.observedTableStates.default__2(indexes)
        }
    }
}
