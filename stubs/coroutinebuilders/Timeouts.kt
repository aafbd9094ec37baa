// Stand-in for kotlinx.coroutines' withTimeout in the bundled runtime's calling form: the block runs in place; a block that finishes never meets its limit.
package coroutinebuilders

import concurrency.Scope
import coroutines.Continuation
import coroutines.EmptyContext
import functions.Function2

object Timeouts {
    /**
     * timeMillis is ignored, so no timeout is ever thrown.
     */
    @JvmStatic
    fun withTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any? = block.invoke(Scope(cont?.context ?: EmptyContext), cont)
}
