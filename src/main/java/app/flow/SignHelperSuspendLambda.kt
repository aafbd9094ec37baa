/*
 * Bundles many small suspend blocks into one callable class: an instance holds two captured values
 * and an integer kind, and invoke picks a branch by kind and casts target, argument and the call's
 * input to the types that branch expects. The branches share no state with each other; everything
 * a branch uses comes from the captured values, the input, or the coroutine context. A caller must
 * pair each kind with values of the matching types, since a mismatch only shows up as a
 * ClassCastException once invoke runs. Kinds outside 0 to 28 fall through to the last branch.
 */
package app.flow

import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.R
import androidx.compose.ui.window.PopupLayout
import androidx.room.RoomDatabase
import anim.SheetController
import blocks.BackgroundTask
import blocks.PreferencesUpdate
import callbacks.CancelAction
import callbacks.IgnoreFrame
import collectors.ValueCollector
import app.task.IoDispatcher
import velteno.Preconditions
import events.EventHandler
import events.EventSink
import handlers.HandlerInput
import handlers.HandlerState
import handlers.ScopedHandler
import interactions.InteractionEvent
import interaction.InteractionHub
import interaction.ReleaseEvent
import jobs.Coroutines
import jobs.PendingResume
import jobs.TaskJob
import scopes.TaskScope
import motion.AnimatedValue
import motion.DurationIndex
import motion.MotionSpec
import motion.MotionTask
import notices.NoticeData
import notices.NoticeHost
import observe.InteractionObserver
import platform.AccessibilityInfo
import platform.AccessibilityTimeouts
import platform.AndroidAccessibilityInfo
import platform.ChangeListener
import platform.FramePolicy
import platform.InputHost
import platform.InputSession
import platform.StreamCollector
import platform.ViewCompositions
import priority.MutatePriority
import receiver.TransferTarget
import registry.Registration
import scroll.AutoScroller
import scroll.PendingScroll
import scroll.ScrollDefaults
import scroll.ScrollDelta
import scroll.ScrollHost
import scroll.ScrollNode
import scroll.ScrollRequest
import signals.SignalQueue
import signals.SignalSource
import source.TransferSource
import state.CompositionHost
import state.FrameClocks
import state.SnapshotValue
import state.StateObserver
import state.StatePredicate
import app.holder.ContentHolder
import storage.TransactionBody
import streams.EventStream
import streams.SharedEventStream
import streams.SharedEvents
import streams.StreamOps
import tasks.ActivityTask
import tasks.TaskOwner
import transfer.Transfers
import website.xihan.signhelper.ui.MainActivity
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend block chosen by [kind]; [target] and [argument] are the values it captured.
 */
class SignHelperSuspendLambda(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind to 10, the branch that runs action inside a TransactionBody on this database's
     * connection.
     */
    constructor(database: RoomDatabase, action: Function1<*, *>) : this(database, action, 10)

    /**
     * Leaves target null, so it fits kinds that read only argument and input, such as 0, 3, 4, 17,
     * 22 and 24, and kinds 13 and 14, which treat a null target as nothing to do.
     */
    constructor(argument: Any?, kind: Int) : this(null, argument, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Most branches return Unit; kinds 5, 8, 9, 10, 14, 17 and 24 return whatever their last
        // call yields, and kind 3 may return null.
        return when (kind) {
            0 -> {
                val scope = input as TaskScope
                // Kinds 0, 12 and 27 all collect from a shared event stream and differ only in the
                // collector they attach.
                val relay = argument as EventRelay
                val events = relay.host.events
                SharedEvents.collectAll(events, EventCollector(0, relay, scope))
                Unit
            }
            1 -> {
                val animation = (target as FadeOwner).animation as AnimatedValue
                // Animates the owner's value down to 0 with the captured motion spec.
                AnimatedValue.animateTo(animation, 0.0f, argument as MotionSpec)
                Unit
            }
            2 -> {
                val controller = target as SheetController
                val dragOffset = controller.dragOffset
                // Offsetting by the negative current offset moves the drag back to zero.
                // Visibility is cleared and the callback run only after animateBy returns.
                dragOffset.animateBy(0.0f - dragOffset.offset)
                (controller.visibility.shown as ContentHolder).setValue(false)
                (argument as Runnable).run()
                Unit
            }
            3 -> {
                val scope = input as TaskScope
                // Re-check the popup's position on screen once per frame while the scope is active
                while (Coroutines.isScopeActive(scope)) {
                    // With a FramePolicy element in the context, the loop stops: checkNotReached
                    // runs and the block returns null instead of awaiting frames.
                    if (coroutineContext[FramePolicy.Key] != null) {
                        Preconditions.checkNotReached()
                        return null
                    }
                    FrameClocks.clockOf(coroutineContext).awaitFrame(IgnoreFrame)
                    val layout = argument as PopupLayout
                    val location = layout.locationOnScreen
                    if (layout.isAttachedToWindow) {
                        // The old coordinates must be copied out first, because
                        // getLocationOnScreen writes into the same array that locationOnScreen
                        // returned.
                        val oldX = location[0]
                        val oldY = location[1]
                        layout.composeView.getLocationOnScreen(location)
                        // updatePosition runs only when x or y actually moved, so a still popup is
                        // not relaid every frame.
                        if (oldX != location[0] || oldY != location[1]) {
                            layout.updatePosition()
                        }
                    }
                }
                Unit
            }
            4 -> {
                val session = input as InputSession
                val host = argument as InputHost
                // The continuation is never resumed with a value. The block stays suspended after
                // installing the registration until cancellation, when CancelAction(2, session,
                // host) runs.
                suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                    val pending = PendingResume(1, work.Interception.intercept(continuation))
                    pending.initCancellable()
                    val registry = host.registry
                    val handle = registry.handle
                    handle.prepare()
                    val registration = Registration(registry, handle)
                    registry.current.set(registration)
                    pending.onCancel(CancelAction(2, session, host))
                    // Returns the suspended marker or an already-available result for
                    // suspendCoroutineUninterceptedOrReturn.
                    pending.result()
                }
            }
            5 -> {
                val stream: EventStream = target as SharedEventStream
                stream.collectWith(StreamCollector(0, argument as ChangeListener))
            }
            6 -> {
                val host = target as CompositionHost
                val view = argument as View
                try {
                    // Suspends until the host's state satisfies the predicate.
                    StreamOps.awaitMatching(host.currentState, StatePredicate(2, null, 0))
                } finally {
                    // The tag is cleared whether the wait ends normally or by an exception. The
                    // equality check keeps this from clearing a tag that now points at a different
                    // composition host.
                    if (ViewCompositions.contextOf(view) == host) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            7 -> {
                val stream: EventStream = target as SharedEventStream
                stream.collectWith(ValueCollector(argument as SnapshotValue, 1))
                Unit
            }
            8 -> {
                val block = target as suspend (Any?) -> Any?
                block(argument as HandlerInput)
            }
            9 -> {
                val block = target as suspend (Any?) -> Any?
                block(argument as HandlerState)
            }
            10 -> {
                val database = target as RoomDatabase
                val body = TransactionBody(database, null, argument as Function1<*, *>, 1)
                database.useConnection(false, body)
            }
            11 -> {
                // onDone runs in the finally, so it fires even when collectPending throws.
                val onDone = argument as () -> Any?
                try {
                    work.WorkTracker.collectPending(target as work.WorkTracker) as Set<*>
                } finally {
                    onDone()
                }
                Unit
            }
            12 -> {
                val events = (target as InteractionHub).events
                SharedEvents.collectAll(events, StreamCollector(1, argument as InteractionObserver))
                Unit
            }
            13 -> {
                val notice = target as NoticeData?
                if (notice != null) {
                    val duration = notice.visuals.duration
                    val accessibility = argument as AccessibilityInfo?
                    var timeout = Long.MAX_VALUE
                    val baseTimeout = when (DurationIndex.ordinalOf(duration)) {
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (accessibility != null) {
                        val manager: AccessibilityManager = (accessibility as AndroidAccessibilityInfo).manager
                        // The bound rules out the Long.MAX_VALUE base, which could not fit the Int
                        // argument. Below API Q, or for that base, the base is used unchanged.
                        if (baseTimeout < 2147483647L && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val recommended = AccessibilityTimeouts.recommendedTimeout(manager, baseTimeout.toInt(), 3)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    // The notice is dismissed only after this pause returns.
                    Coroutines.pause(timeout)
                    notice.dismiss()
                }
                Unit
            }
            14 -> {
                val classifier = target as TextClassifier?
                if (classifier != null) {
                    val block = argument as suspend (TextClassifier) -> Any?
                    block(classifier)
                } else {
                    null
                }
            }
            15 -> {
                (target as EventStream).collectWith(StreamCollector(2, argument as StateObserver))
                Unit
            }
            16 -> {
                (target as EventStream).collectWith(ValueCollector(argument as SnapshotValue, 3))
                Unit
            }
            17 -> {
                val scope = input as TaskScope
                (argument as ScopedHandler).invoke(scope)
            }
            18 -> {
                (target as InteractionHub).emitEvent(argument as InteractionEvent)
                Unit
            }
            19 -> {
                (target as InteractionHub).emitEvent(argument as ReleaseEvent)
                Unit
            }
            20 -> {
                val host = target as NoticeHost
                (host.currentNotice.getValue() as NoticeData?)?.dismiss()
                NoticeHost.showMessage(host, argument as String)
                Unit
            }
            21 -> {
                val activity = target as MainActivity
                // The list from the first task feeds the second, so the two IO runs happen in
                // order, not in parallel.
                val list = Coroutines.runOn(IoDispatcher.INSTANCE, ActivityTask(activity, null, 7)) as List<*>
                Coroutines.runOn(
                    IoDispatcher.INSTANCE,
                    PreferencesUpdate(activity, argument as SharedPreferences, list, null)
                )
                Unit
            }
            22 -> {
                val scope = input as TaskScope
                val scroller = argument as AutoScroller
                try {
                    // Each pass waits for the next queued request, then performs one scroll step
                    // for it.
                    while (Coroutines.isContextActive(scope.coroutineContext)) {
                        val request = SignalQueue.receiveNext(scroller.requests) as ScrollRequest
                        // Step bounds are 6 and 1 density units converted to pixels, so the step
                        // size scales with screen density.
                        val maxStep = scroller.density.toPx(6.0f)
                        val minStep = scroller.density.toPx(1.0f)
                        AutoScroller.scrollStep(scroller, scroller.scrollTarget, request, maxStep, minStep)
                    }
                } finally {
                    // Cleared in finally so the scroller no longer holds this job once the loop
                    // ends or is cancelled.
                    scroller.activeJob = null
                }
                Unit
            }
            23 -> {
                val scrollTarget = (target as ScrollHost).scrollTarget
                // Runs the captured block as a user-input-priority scroll on the host's scroll
                // target.
                scrollTarget.scrollWith(MutatePriority.UserInput, argument as suspend (Any?) -> Any?)
                Unit
            }
            24 -> {
                val scope = input as TaskScope
                // The launched background job lives only while awaitValue is pending; the finally
                // cancels it whether the wait returns or throws.
                val job: TaskJob = Coroutines.launchJob(3, null, BackgroundTask(2, null, 2), scope)
                try {
                    (argument as SignalSource).awaitValue()
                } finally {
                    job.cancelWith(null)
                }
            }
            25 -> {
                val delta = target as ScrollDelta
                // A reversed delta flips both axes. For example, an offset of (1.0, 2.0) becomes
                // (-1.0, -2.0).
                var sign = 1.0f
                if (delta.reversed) {
                    sign = -1.0f
                }
                val scrollTarget = (argument as ScrollNode).scrollTarget
                // The offset packs x in the high 32 bits and y in the low 32 bits
                val packed = delta.packedOffset
                val x = Float.fromBits((packed shr 32).toInt()) * sign
                val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                val high = x.toRawBits().toLong()
                // Masking y's bits matters: a negative y has its sign bit set, and without the
                // mask toLong would sign-extend over the x half.
                val offset = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                scrollTarget.scrollBy(offset, false)
                Unit
            }
            26 -> {
                (target as TaskJob).awaitDone()
                (argument as PendingScroll).settle()
                Unit
            }
            27 -> {
                // A fresh list is created on every invocation, so collections from earlier calls
                // are not carried over.
                val collected = ArrayList<Any?>()
                val events = (target as InteractionHub).events
                SharedEvents.collectAll(events, EventCollector(3, collected, argument as StateObserver))
                Unit
            }
            28 -> {
                // Hands the source to the target through Transfers.deliver.
                Transfers.deliver(target as TransferTarget, argument as TransferSource)
                Unit
            }
            else -> {
                // Reached for every kind not matched above, including negative values.
                val owner = target as TaskOwner
                val sink = argument as EventSink
                val handler = EventHandler(sink, 2)
                val mode = ScrollDefaults.mode
                // Starts a MotionTask for the owner with the default scroll mode and a handler
                // wrapping the sink.
                Coroutines.runScoped(MotionTask(owner, null, null, mode, handler, null))
                Unit
            }
        }
    }
}
