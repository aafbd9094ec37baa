// Stand-in for Compose UI's pending text-toolbar and text-action requests: what is asked for, and where the current one is published.
package request

import android.graphics.Rect
import app.holder.ContentHolder
import kotlinx.coroutines.CompletableDeferred

/** A toolbar to show over bounds, with its items' titles and actions in menu order. */
class ToolbarRequest(@JvmField val bounds: Rect, @JvmField val items: Map<String, Runnable>)

/** A request that is pending until its completion completes. */
class PendingRequest {
    @JvmField
    val completion = CompletableDeferred<Unit>()
}

/** Where the request being served is published. */
class RequestHost {
    @JvmField
    val current = ContentHolder(null)
}
