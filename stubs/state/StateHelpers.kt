// Stand-in for the MVI container's reducer context and for Compose state types: the state a reducer reads, a watched value, a sink, and a handler.
package state

import app.coroutineflow.FlowCollector
import coroutines.Continuation

/** The context a reducer gets: the current state. */
class UiStateWrapper(@JvmField val state: Any?)

/** A value that a flow watches. */
open class WatchedValue(@JvmField var value: Any?)

/** Where collected values end up. */
interface Sink : FlowCollector

/** Handles an error in a scope with a payload. */
interface ErrorHandler {
    fun invoke(scope: Any?, payload: Any?, cont: Continuation<*>?): Any?
}
