// Stand-in for a bundled merged lambda that reads a watched value (kind 3).
package actions

import functions.Function0
import state.WatchedValue

class ReadAction(@JvmField val watched: WatchedValue, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = watched.value
}
