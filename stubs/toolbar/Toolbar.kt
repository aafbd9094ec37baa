// Stand-in for Compose UI's platform text toolbar: the floating action mode that shows a selection's menu, and the session it waits on.
package toolbar

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import functions.Function0
import functions.Function1
import kotlinx.coroutines.CompletableDeferred
import request.ToolbarRequest
import textactions.ActionModeHost
import java.util.concurrent.Semaphore

/** The toolbar of view: one shown at a time (lock), with the runnables that show and hide it off the view's thread. */
class ActionModeToolbar(@JvmField val view: View) : ActionModeHost() {
    @JvmField
    val lock = Semaphore(1)

    /** Wraps the default callback; a null result keeps it. */
    @JvmField
    var callbackTransformer: Function1<Any?, Any?>? = null

    @JvmField
    var showRunnable: Runnable? = null

    @JvmField
    var hideRunnable: Runnable? = null
}

/** One showing of the toolbar: closed when its action mode ends. */
class ToolbarSession {
    @JvmField
    val closed = CompletableDeferred<Unit>()
}

/** The menu side of an action mode. */
interface ToolbarCallback {
    fun onCreate(mode: ActionMode, menu: Menu): Boolean

    fun onClicked(mode: ActionMode, item: MenuItem): Boolean

    fun onDestroy(mode: ActionMode)

    fun contentRect(outRect: Rect)
}

/** The request's items as the menu; a click runs its action and ends the mode, and the end closes the session. */
class DefaultToolbarCallback(
    private val session: ToolbarSession,
    private val bounds: ToolbarAction,
    private val items: ToolbarAction,
    private val view: View,
) : ToolbarCallback {
    @Suppress("UNCHECKED_CAST")
    private fun actions() = items.invoke() as Map<String, Runnable>

    override fun onCreate(mode: ActionMode, menu: Menu): Boolean {
        actions().keys.forEachIndexed { index, title -> menu.add(0, index, index, title) }
        return true
    }

    override fun onClicked(mode: ActionMode, item: MenuItem): Boolean {
        actions().values.elementAt(item.itemId).run()
        mode.finish()
        return true
    }

    override fun onDestroy(mode: ActionMode) {
        session.closed.complete(Unit)
    }

    override fun contentRect(outRect: Rect) = outRect.set(bounds.invoke() as Rect)
}

/** Kind 0 gives the request's bounds, 1 its items. */
class ToolbarAction(@JvmField val toolbar: ActionModeToolbar, @JvmField val request: ToolbarRequest, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = if (kind == 0) request.bounds else request.items
}

/** A floating action mode's callback over a toolbar callback. */
class ActionModeCallback(private val callback: ToolbarCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = callback.onCreate(mode, menu)

    /**
     * The menu is never refreshed here, unlike Compose's text action mode callback, which updates
     * its items on prepare and returns true.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = callback.onClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroy(mode)

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) = callback.contentRect(outRect)
}

/** Starts the toolbar's action mode on the view's thread; a mode that cannot start closes the session. */
class ShowToolbarRunnable(
    private val toolbar: ActionModeToolbar,
    private val callback: ToolbarCallback,
    private val session: ToolbarSession,
) : Runnable {
    override fun run() {
        toolbar.actionMode = toolbar.view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING)
        if (toolbar.actionMode == null) session.closed.complete(Unit)
    }
}
