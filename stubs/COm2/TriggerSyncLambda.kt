// Stand-in for a bundled merged suspend lambda (its kind picks the body): kind 3 keeps the invalidation tracker's triggers in step; other kinds are Compose bodies that a plain stand-in does not run.
package COm2

import Lpt5.TriggerBasedInvalidationTracker
import kotlinx.coroutines.CoroutineScope

class TriggerSyncLambda(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 3) (target as TriggerBasedInvalidationTracker).sync()
        return Unit
    }
}
