// Stand-in for androidx.lifecycle's whenStateAtLeast block: the block runs with the scope once the lifecycle is at the state; the stand-in host is always there.
package lifecyclewait

import androidx.lifecycle.Lifecycle
import concurrency.Scope
import functions.Function2

/** A lifecycle state to wait for. */
open class AwaitedLifecycleState

class WhenStateAtLeastLambda(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val state: AwaitedLifecycleState,
    @JvmField val scope: Scope,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = block.invoke(this.scope, cont)
}
