// Stand-in for Compose's global snapshot manager state: whether an apply notification is pending, and the payload a handler gets.
package coroutine.body

import java.util.concurrent.atomic.AtomicBoolean

object RefreshState {
    @JvmField
    val pending = AtomicBoolean(false)
}

/** What an error handler is handed besides its scope. */
class HandlerPayload(@JvmField val value: Any?)
