/*
 * Runs one of four suspend jobs chosen by mode: a Room write transaction, a list-processing pass,
 * a floating toolbar session, or a wait on a pending request. The toolbar and request jobs suspend
 * until a completion signal, then undo their side effects in finally blocks, so cancellation also
 * cleans up.
 */
package app.room.transaction

import android.os.Looper
import android.view.ActionMode
import androidx.room.RoomDatabase
import batch.ListProcessor
import request.PendingRequest
import request.RequestHost
import request.ToolbarRequest
import app.flow.DispatchRunnable
import toolbar.ActionModeCallback
import toolbar.ActionModeToolbar
import toolbar.DefaultToolbarCallback
import toolbar.ShowToolbarRunnable
import toolbar.ToolbarAction
import toolbar.ToolbarCallback
import toolbar.ToolbarSession

/**
 * Suspend block whose work is selected by [mode]; [first] and [second] are its two captured values.
 */
@Suppress("UNCHECKED_CAST")
class RoomWithTransaction(private val first: Any?, private val second: Any?, private val mode: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (mode) {
            0 -> {
                val database = first as RoomDatabase
                // The false flag asks for a writable connection, and runner mode 0 lets
                // SuspendBlockInvoker call the block without checking for a TransactionElement.
                database.useConnection(false, RoomTransactionRunner(database, second as suspend () -> Any?, 0))
            }

            1 -> {
                ListProcessor.process(first as ListProcessor, second as List<Nothing>)
                // The processing result is discarded, so this mode always yields Unit.
                Unit
            }

            2 -> showToolbar(first as ActionModeToolbar, second as ToolbarRequest)

            else -> awaitRequest(first as RequestHost, second as PendingRequest)
        }

    private suspend fun showToolbar(toolbar: ActionModeToolbar, request: ToolbarRequest): Any? {
        val lock = toolbar.lock
        val view = toolbar.view

        val session = ToolbarSession()
        var callback: ToolbarCallback = DefaultToolbarCallback(
            session,
            ToolbarAction(toolbar, request, 0),
            ToolbarAction(toolbar, request, 1),
            view
        )
        val transformer = toolbar.callbackTransformer
        if (transformer != null) {
            // A null result from the transformer keeps the default callback.
            val transformed = transformer.invoke(callback) as ToolbarCallback?
            if (transformed != null) {
                callback = transformed
            }
        }

        // The action mode may only be started on the view's own thread.
        if (Looper.myLooper() != view.handler?.looper) {
            var showRunnable = toolbar.showRunnable
            // The show runnable is created once and cached on the toolbar, so repeated posts reuse
            // it.
            if (showRunnable == null) {
                showRunnable = ShowToolbarRunnable(toolbar, callback, session)
                toolbar.showRunnable = showRunnable
            }
            view.post(showRunnable)
        } else {
            // If startActionMode returns null, the lock is released and the job ends at once
            // without waiting on the session.
            toolbar.actionMode = view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                ?: run { lock.release(); return Unit }
        }

        try {
            // Suspends until the session closes, and the finally block also runs on cancellation
            // or failure.
            session.closed.await()
        } finally {
            lock.release()
            if (Looper.myLooper() != view.handler?.looper) {
                var hideRunnable = toolbar.hideRunnable
                if (hideRunnable == null) {
                    hideRunnable = DispatchRunnable(15, toolbar)
                    toolbar.hideRunnable = hideRunnable
                }
                view.post(hideRunnable)
            } else {
                toolbar.actionMode?.finish()
            }
            // A still-queued show runnable is removed so it cannot start the action mode after the
            // session has ended.
            val showRunnable = toolbar.showRunnable
            if (showRunnable != null) {
                view.removeCallbacks(showRunnable)
                toolbar.showRunnable = null
            }
            toolbar.actionMode = null
        }
        return Unit
    }

    private suspend fun awaitRequest(host: RequestHost, request: PendingRequest): Any? {
        val current = host.current
        try {
            // The request is visible through host.current only while its completion is awaited,
            // and it is reset to null even if the wait is cancelled.
            current.value = request
            request.completion.await()
        } finally {
            current.value = null
        }
        return Unit
    }
}
