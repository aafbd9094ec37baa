// Stand-in for kotlinx.coroutines' builders (launch, withContext), handing on to kotlinx.coroutines where it runs a block.
package r

import COm2.com2_2
import kotlin.coroutines.CoroutineContext

object null__2 {
    /** Launches block in scope; a Compose node outside a composition has no scope, and nothing is started. */
    @JvmStatic
    fun implements__3(mask: Int, context: Any?, block: Any?, scope: Any?): Any? = null

    /** Runs block in context (withContext). */
    suspend fun null__3(context: CoroutineContext, block: com2_2): Any? = kotlinx.coroutines.withContext(context, block)
}
