// Stand-in for the Compose parts that app/flow's merged suspend lambda works with: an event relay and its collector, and an owner of a fade.
package app.flow

import motion.AnimatedValue
import scopes.TaskScope
import streams.SharedEventStream

/** A relay of a host's events. */
class EventRelay(@JvmField val host: Host) {
    class Host(@JvmField val events: SharedEventStream)
}

/** Collects events (kind 0: into a relay in a scope; kind 3: into a list for an observer). */
class EventCollector(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val owner: Any?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(event: Any?) {
        if (kind == 3) (target as MutableList<Any?>).add(event)
    }
}

/** What owns a fade animation. */
class FadeOwner(@JvmField val animation: AnimatedValue)
