// Stand-in for the upstream of kotlinx.coroutines' dropWhile: a flow collected through a flag guard.
package guarded

import flow.SourceFlow

interface GuardedFlow : SourceFlow
