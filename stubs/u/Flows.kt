// Stand-in for kotlinx.coroutines' flow parts under the bundled names: a flow to collect, the sharing commands, the start strategies, and the lambdas sharing builds.
package u

import app.coroutine3.synchronized__2
import coroutines.Continuation

/** A flow in the bundled runtime's calling form: assert__3 collects it. */
interface const__2 {
    fun assert__3(collector: Any?, cont: Continuation<*>?): Any?
}

/** A sharing command. */
enum class super__2 { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

/** The start strategies: eagerly (break__3) and lazily (case__3). */
object switch__2 {
    @JvmField
    val break__3: synchronized__2 = Strategy()

    @JvmField
    val case__3: synchronized__2 = Strategy()

    private class Strategy : synchronized__2 {
        override fun continue__3(subscriptionCount: const__2): const__2 = subscriptionCount
    }
}

object import__2 {
    @JvmField
    val assert__3 = Any()
}

/** The transform that hands each sharing command to its handler. */
class implements__2(@JvmField val onCommand: Any?, @JvmField val continuation: Any?)

/** The predicate that waits for a first subscriber (kind 2). */
class native__2(@JvmField val kind: Int, @JvmField val continuation: Any?)
