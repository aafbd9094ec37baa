/*
 * Runs one of three collection behaviours chosen by kind, treating delegate and prefix as
 * different types in each branch, so a mismatched pair fails with ClassCastException only once
 * collection starts. Kind 0 collects delegate through a SelectionLambda wrapper, kind 1 counts a
 * subscriber around collecting a SharedSource, and any other kind runs a GuardedFlow through a
 * FlagGuardCollector.
 */
package operators

import app.coroutineflow.FlagGuardCollector
import app.coroutineflow.FlowCollector
import flow.SharedSource
import flow.SourceFlow
import guarded.GuardedFlow
import holder.GuardAction
import kotlin.jvm.internal.Ref
import app.flow.SelectionLambda
import subscription.SubscriptionEvent
import subscription.SubscriptionTracker

// One flow class shared by several operators; kind selects which one runs.
public class MultiFlow(
    @JvmField val kind: Int,
    @JvmField val delegate: Any?,
    @JvmField val prefix: Any?
) : SourceFlow {
    override suspend fun runStateMachine(collector: FlowCollector) {
        when (kind) {
            0 -> (this.delegate as SourceFlow).runStateMachine(
                SelectionLambda(1, collector, this.prefix as Array<String>)
            )
            1 -> {
                val tracker = this.delegate as SubscriptionTracker
                try {
                    // The count rises before the event is emitted, so anything reacting to
                    // Subscribed already sees this collector counted.
                    tracker.subscriberCount.addAndGet(1)
                    tracker.events.emit(SubscriptionEvent.Subscribed)
                    (this.prefix as SharedSource).runStateMachine(collector)
                } finally {
                    // Always undo the subscription, also when collecting fails.
                    tracker.unsubscribe()
                }
            }
            else -> {
                // A new flag is made for each collection, so separate collectors never share its
                // state.
                val flag: Ref.BooleanRef = Ref.BooleanRef()
                val upstream: GuardedFlow = this.delegate as GuardedFlow
                upstream.runStateMachine(FlagGuardCollector(flag, collector, this.prefix as GuardAction))
            }
        }
    }
}
