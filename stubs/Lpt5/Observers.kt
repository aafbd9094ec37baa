// Stand-in for Room's observer registry for multi-instance invalidation: each observer's watched tables, and the client that broadcasts to other instances.
package Lpt5

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

/** The observers, guarded by the lock. */
class ObserverRegistry {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val observers = LinkedHashMap<Any, ObserverData>()
}

/** An observer: the ids and names of the tables it watches. */
class ObserverData(
    @JvmField val observer: Observer,
    @JvmField val columnIds: IntArray,
    @JvmField val tableNames: Array<String>,
) {
    @JvmField
    val tables: Set<String> = tableNames.toSet()
}

/** An invalidation observer, wrapping what it reports to. */
class Observer(@JvmField val delegate: Any?)

/** The multi-instance client's observer: it tells the invalidation service of tables changed here. */
class ObserverWrapper(@JvmField val observerId: Int, @JvmField val listener: MultiInstanceListener?) {
    @JvmField
    val pending = AtomicBoolean(false)
}

/** The invalidation service of other instances. */
fun interface MultiInstanceListener {
    fun onInvalidated(observerId: Int, tables: Array<String>)
}
