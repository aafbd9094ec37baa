// Stand-in for Compose foundation's DragGestureNode: its channel of drag events, the scrolling logic a drag runs under, and its start, stop and cancel callbacks.
package gesturecoroutines

import app.foundation.ProgressCallback
import channels.ReceiveChannel
import coroutines.Continuation
import gestures.Session
import velteno.UnitResult

class DragGestureNode(
    @JvmField val events: ReceiveChannel?,
    @JvmField val mutex: Session,
    @JvmField val listener: ProgressCallback,
) {
    companion object {
        @JvmStatic
        fun onStart(node: DragGestureNode, event: StartEvent, cont: Continuation<*>?): Any? {
            node.listener.onStart()
            return UnitResult
        }

        @JvmStatic
        fun onStop(node: DragGestureNode, event: StopEvent, cont: Continuation<*>?): Any? {
            node.listener.onEnd()
            return UnitResult
        }

        @JvmStatic
        fun onCancel(node: DragGestureNode, cont: Continuation<*>?): Any? {
            node.listener.onCancel()
            return UnitResult
        }
    }
}
