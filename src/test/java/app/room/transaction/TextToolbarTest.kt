/*
 * Tests RoomWithTransaction on an ActionModeToolbar (value 2) and on a RequestHost (value 3), and
 * Lpt5.ChangeHandler opening a context menu. With the toolbar, the call shows an action mode with
 * the request's items and returns after the mode ends. While the mode is open, the call holds one
 * permit of the toolbar's semaphore. With the host, the request stays published in current until
 * its completion finishes or the wait is cancelled. Dispatchers.Unconfined runs each block in the
 * launching thread up to its first suspension, so the checks right after launch see that state.
 */
package app.room.transaction

import android.app.Activity
import android.graphics.Rect
import android.view.ActionMode
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import request.PendingRequest
import request.RequestHost
import request.ToolbarRequest
import toolbar.ActionModeToolbar

@RunWith(RobolectricTestRunner::class)
class TextToolbarTest {
    @Test
    fun theToolbarShowsItsItemsUntilItsModeEndsThenReleasesItsLock() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TextView(activity)
        activity.setContentView(view)
        val toolbar = ActionModeToolbar(view)
        var copied = false
        val request = ToolbarRequest(Rect(0, 0, 10, 10), linkedMapOf("Copy" to Runnable { copied = true }))
        var done = false
        GlobalScope.launch(Dispatchers.Unconfined) {
            RoomWithTransaction(toolbar, request, 2).invoke()
            done = true
        }
        // The mode exists as soon as launch returns, because the block has already run up to its
        // suspension.
        val mode = toolbar.actionMode
        assertNotNull(mode)
        assertEquals("Copy", mode!!.menu.getItem(0).title)
        // One of the two permits is held while the mode is open.
        assertEquals(1, toolbar.lock.availablePermits())
        mode.menu.performIdentifierAction(0, 0)
        // After the item is performed and the main looper idled, the action has run and the call
        // has returned. The mode is also cleared and both permits are free again.
        ShadowLooper.idleMainLooper()
        assertTrue(copied)
        assertTrue(done)
        assertNull(toolbar.actionMode)
        assertEquals(2, toolbar.lock.availablePermits())
    }

    @Test
    fun aSecondToolbarShownOffTheViewThreadShowsItsOwnItems() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TextView(activity)
        activity.setContentView(view)
        val toolbar = ActionModeToolbar(view)
        for (title in listOf("Copy", "Paste")) {
            val request = ToolbarRequest(Rect(0, 0, 10, 10), linkedMapOf(title to Runnable {}))
            // The call is launched from another thread. Its mode is checked only after the main
            // looper is idled.
            val shower = Thread { GlobalScope.launch(Dispatchers.Unconfined) { RoomWithTransaction(toolbar, request, 2).invoke() } }
            shower.start()
            shower.join()
            ShadowLooper.idleMainLooper()
            val mode = toolbar.actionMode!!
            assertEquals(title, mode.menu.getItem(0).title)
            // Ending each mode before the next pass lets Paste show in a new mode of its own.
            mode.menu.performIdentifierAction(0, 0)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aRefusedToolbarReleasesItsLock() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = object : TextView(activity) {
            // The view returns null from startActionMode, refusing the mode.
            override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = null
        }
        activity.setContentView(view)
        val toolbar = ActionModeToolbar(view)
        // One permit is taken first, so a single free permit afterwards shows that the refused
        // call gave back the one it took.
        toolbar.lock.acquire()
        GlobalScope.launch(Dispatchers.Unconfined) {
            RoomWithTransaction(toolbar, ToolbarRequest(Rect(0, 0, 10, 10), linkedMapOf()), 2).invoke()
        }
        assertNull(toolbar.actionMode)
        assertEquals(1, toolbar.lock.availablePermits())
    }

    @Test
    fun aRequestIsPublishedWhileItIsPendingAndClearedAfter() {
        val host = RequestHost()
        val request = PendingRequest()
        var done = false
        val job = GlobalScope.launch(Dispatchers.Unconfined) {
            RoomWithTransaction(host, request, 3).invoke()
            done = true
        }
        assertSame(request, host.current.value)
        // Completing the request resumes the call, which then clears current.
        request.completion.complete(Unit)
        assertTrue(done)
        assertNull(host.current.value)

        // A cancelled wait clears it too.
        val other = PendingRequest()
        val waiting = GlobalScope.launch(Dispatchers.Unconfined) { RoomWithTransaction(host, other, 3).invoke() }
        assertSame(other, host.current.value)
        // Cancelling the waiting job clears current as well.
        waiting.cancel()
        assertNull(host.current.value)
        assertTrue(job.isCompleted)
    }

    // A secondary-button press opens the context menu provided at the node, at the press, on the node's scope.
    @Test
    fun aRightClickOpensTheContextMenuProvidedAtTheNode() {
        // The node gets a coroutine scope, and the menu provider is stored in its locals under
        // ContextMenuLocal's key.
        val node = app.lambdas.LambdaDispatcher(8, null).apply { coroutineScope = concurrency.Scope(coroutines.EmptyContext) }
        val menu = menuprovider.ContextMenuProvider()
        node.locals[menuprovider.ContextMenuLocal.key] = menu
        // An event at time 42 leaves a ContextMenuTask in the provider, carrying the node and 42
        // as its down time.
        Lpt5.ChangeHandler(8, node).invoke(pointertime.TimestampEvent(42L))
        val shown = menu.shown as menurequest.ContextMenuTask
        assertSame(node, shown.node)
        assertEquals(42L, shown.downTime)
    }
}
