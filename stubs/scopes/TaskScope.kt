// Stand-in for the coroutine scope a Compose effect's block runs in.
package scopes

import kotlinx.coroutines.CoroutineScope

interface TaskScope : CoroutineScope
