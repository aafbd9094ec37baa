// Stand-in for bundled kotlinx.coroutines and Compose merged lambdas that collect a flow: into a collector, or handing each value to a receiver in a scope.
package blocks

import app.coroutineflow.FlowCollector
import concurrency.Scope
import coroutines.Continuation
import flows.Flow
import functions.Function2
import streams.Receiver

/** Collects flow into collector when run in a scope (kinds 7, 15, 16). */
class CollectBlock(@JvmField val flow: Flow, @JvmField val collector: FlowCollector, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = flow.collect(collector, cont as Continuation<*>?)
}

/** Hands each collected value to a receiver (kind 2). */
class ReceiveBlock(@JvmField val kind: Int, @JvmField val receiver: Receiver, @JvmField val scope: Scope) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = receiver.receive(value, continuation)
}
