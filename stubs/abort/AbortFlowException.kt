// Stand-in for kotlinx.coroutines' AbortFlowException: thrown by a collector (its owner) to stop the flow once it has what it needs.
package abort

import java.util.concurrent.CancellationException

class AbortFlowException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")
