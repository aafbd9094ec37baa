// Stand-in for the coroutine scope that Room hands to a block it runs.
package scopes

import kotlinx.coroutines.CoroutineScope

interface ContinuationHost : CoroutineScope
