/*
 * Runs one of several deferred UI jobs, chosen by the integer taskType and applied to payload,
 * which each branch casts to the type that job needs. run() keeps no state of its own, so every
 * effect lands on the payload object. That includes clearing the scheduling flags that payloads
 * carry, such as checkScheduled, posted, pendingRun and checkPending. Most branches forward to a
 * single call. The long ones replay queued input commands, step spring animations for one frame
 * and emit content-capture events, and any other taskType finishes an action mode.
 */
package app.flow

import android.animation.ValueAnimator
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.dynamicanimation.animation.AnimationHandler
import callbacks.CallbackRelay
import capture.CaptureEvent
import capture.ContentCaptureHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.ClockFaceView
import delegates.DelegateHolder
import velteno.LazyValue
import velteno.Preconditions
import velteno.UnitResult
import lifecycle.LifecycleEvent
import lifecycle.ProcessLifecycleOwner
import overlays.DetachTask
import runtime.SnapshotCompanion
import runtime.SnapshotHost
import springs.AnimationEndListener
import springs.ScaleChangeListener
import springs.SpringAnimationState
import support.Wrapper
import tasks.DeferredAction
import textactions.ActionModeHost
import textinput.FrameCallbackAdapter
import textinput.InputCommand
import textinput.InputSession
import uihelpers.SemanticsChecker
import uihelpers.SheetSettleTask

/**
 * taskType selects the branch in run(), and payload must be of the type that branch casts to, or
 * the cast throws before any work is done.
 */
class DispatchRunnable(
    val taskType: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                RippleHostView.resetRipple(payload as RippleHostView)
            }

            1 -> {
                val textInputLayout = payload as TextInputLayout
                textInputLayout.editText.requestLayout()
            }

            2 -> {
                val composeView = payload as AbstractComposeView
                val sharedState = AbstractComposeView.sharedState
                composeView.ensureCompositionCreated()
            }

            3 -> {
                val checker = payload as SemanticsChecker
                // Layout is forced before the semantics check, and each phase gets its own trace
                // section; the finally blocks close the section even when the call inside throws.
                Trace.beginSection("measureAndLayout")
                try {
                    val ownerView = checker.ownerView
                    val snapshotCompanion: SnapshotCompanion = SnapshotHost.Companion
                    ownerView.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checker.checkSemantics()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both phases complete, so if either phase throws,
                // checkScheduled stays true.
                checker.checkScheduled = false
            }

            4 -> {
                val view = payload as ClockFaceView
                view.updateLabels()
            }

            5 -> {
                val settleTask = payload as SheetSettleTask
                // posted is cleared before any work, so the task no longer reads as queued while
                // it runs.
                settleTask.posted = false
                val behavior = settleTask.behavior as SideSheetBehavior<*>
                // While the drag helper still reports settling, settle is called again toward the
                // same targetState. Once settling stops and the behavior's state equals 2,
                // targetState is applied directly. With a null helper and any other state, nothing
                // happens.
                if (SideSheetBehavior.viewDragHelper(behavior) != null &&
                    SideSheetBehavior.viewDragHelper(behavior).continueSettling()
                ) {
                    settleTask.settle(settleTask.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTask.targetState)
                }
            }

            6 -> {
                val action = payload as DeferredAction
                // The pending runnable runs at most once, because it is nulled after running, and
                // a null pending makes this a no-op; if run() throws, pending stays set.
                val pending = action.pending
                if (pending != null) {
                    pending.run()
                    action.pending = null
                }
            }

            7 -> {
                CallbackRelay.dispatch(payload as CallbackRelay)
            }

            8 -> {
                val session = payload as InputSession
                val host = session.host
                // pendingRun is cleared first, which marks this dispatch as consumed before the
                // command queue is read.
                session.pendingRun = null
                val commands = session.commands
                val view = session.view
                // When this view lacks focus but another view in the same root has focus and is a
                // text editor, the queued commands are discarded without being applied.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }

                // The loop folds the whole queue into two tri-state results, where null means no
                // command touched that result, and later commands override earlier ones.
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = commands.content
                val size = commands.size
                var index = 0
                while (true) {
                    if (index < size) {
                        val command = content[index] as InputCommand
                        val ordinal = command.ordinal
                        // Ordinal 0 sets both results to true, and ordinal 1 sets both to false.
                        // Ordinals 2 and 3 set showKeyboard only while restartInput isn't false,
                        // true exactly for ShowKeyboard. Any other ordinal goes to checkNotReached
                        // and leaves the loop. Example: ordinal 1 followed by 2 or 3 leaves both
                        // false, because restartInput is already false.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    Preconditions.checkNotReached()
                                    break
                                }
                                if (restartInput != false) {
                                    showKeyboard = command == InputCommand.ShowKeyboard
                                }
                            } else {
                                restartInput = false
                                showKeyboard = false
                            }
                        } else {
                            restartInput = true
                            showKeyboard = true
                        }
                        index++
                        continue
                    }
                    // The queue is cleared before any side effect. When restartInput is true,
                    // input is restarted before the keyboard change; when it is false, the restart
                    // comes after. So a lone ordinal 1 hides the keyboard and then restarts input.
                    commands.clear()
                    if (restartInput == true) {
                        ((host.inputManager as LazyValue).value as InputMethodManager)
                            .restartInput(host.view as View)
                    }
                    val show = showKeyboard
                    if (show != null) {
                        if (show) {
                            ((host.keyboardControl as Wrapper).inner as Wrapper).showKeyboard()
                        } else {
                            ((host.keyboardControl as Wrapper).inner as Wrapper).hideKeyboard()
                        }
                    }
                    if (restartInput == false) {
                        ((host.inputManager as LazyValue).value as InputMethodManager)
                            .restartInput(host.view as View)
                    }
                    break
                }
            }

            9 -> {
                val state = payload as ProcessLifecycleOwner
                val registry = state.registry
                // A zero resumedCount sends pause and records pauseSent. Stop goes out only when
                // startedCount is also zero and pause has been sent, in this run or an earlier
                // one. With resumedCount 1, startedCount 0 and no earlier pause, neither event is
                // sent.
                if (state.resumedCount == 0) {
                    state.pauseSent = true
                    registry.dispatch(LifecycleEvent.ON_PAUSE)
                }
                if (state.startedCount == 0 && state.pauseSent) {
                    registry.dispatch(LifecycleEvent.ON_STOP)
                    state.stopSent = true
                }
            }

            10 -> {
                MaterialButton.updateIcon(payload as MaterialButton)
            }

            11 -> {
                val layoutManager = payload as CarouselLayoutManager
                layoutManager.refreshKeylineState()
            }

            12 -> {
                // The view is detached only when its parent is a ViewGroup; a view with no parent,
                // or a parent of another kind, is left where it is.
                val view = (payload as DetachTask).view
                val parentView = view.parent
                if (parentView is ViewGroup) {
                    parentView.removeView(view)
                }
            }

            13 -> {
                // One frame of spring work happens here: every registered spring is stepped,
                // emptied slots are compacted, and the frame callback is reposted while any spring
                // remains.
                val handler = (payload as AnimationHandler).mCallbackDispatcher.handler as AnimationHandler
                var finished = true
                // Both timestamps come from uptimeMillis; currentTime gates delayed starts, while
                // frameTime is the timestamp stored on each animation.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.mAnimationCallbacks
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // Null entries are skipped, and the list size is re-read on every pass, which
                // matters because finished springs null their slots during this loop.
                while (index < callbacks.size) {
                    val animation = callbacks[index] as SpringAnimationState?
                    run skip@{
                        if (animation != null) {
                            val delayedStarts = handler.mDelayedCallbackStartTime
                            // A spring with a delayed start is skipped until its start time is
                            // earlier than currentTime; after that its entry is removed, so it
                            // isn't checked again.
                            val startTime = delayedStarts.get(animation) as Long?
                            if (startTime != null) {
                                if (startTime >= currentTime) {
                                    return@skip
                                }
                                delayedStarts.remove(animation)
                            }
                            val lastFrameTime = animation.lastFrameTime
                            // A lastFrameTime of 0 marks a first frame: the time is recorded and
                            // the current value is written to the property without stepping the
                            // spring.
                            if (lastFrameTime == 0L) {
                                animation.lastFrameTime = frameTime
                                animation.setPropertyValue(animation.value)
                            } else {
                                animation.lastFrameTime = frameTime
                                val durationScale = SpringAnimationState.handler().mDurationScale
                                // Elapsed time is divided by the duration scale, so at scale 0.5 a
                                // 16 ms gap becomes a 32 ms step. At scale 0 the step is
                                // 2147483647 ms instead, which avoids dividing by zero.
                                val deltaTime = if (durationScale == 0.0f) 2147483647L
                                else ((frameTime - lastFrameTime) / durationScale).toLong()
                                val endRequested = animation.endRequested
                                val pendingFinalPosition = animation.pendingFinalPosition
                                // An end request adopts any pending final position, then jumps to
                                // the spring's final position with zero velocity. finished keeps
                                // its true value from the per-iteration reset, so the spring ends
                                // this frame.
                                if (endRequested) {
                                    if (pendingFinalPosition != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pendingFinalPosition.toDouble()
                                        animation.pendingFinalPosition = Float.MAX_VALUE
                                    }
                                    animation.value = animation.spring.finalPosition.toFloat()
                                    animation.velocity = 0.0f
                                    animation.endRequested = false
                                } else {
                                    val spring = animation.spring
                                    val value = animation.value
                                    val velocity = animation.velocity
                                    // Float.MAX_VALUE in pendingFinalPosition means no retarget is
                                    // waiting; consuming a retarget writes Float.MAX_VALUE back.
                                    if (pendingFinalPosition != Float.MAX_VALUE) {
                                        // Advance half a step with the old target, then the rest with the new one
                                        val halfTime = deltaTime / 2L
                                        // Both halves use deltaTime / 2 with integer division, so
                                        // a 33 ms delta becomes two 16 ms steps and the odd
                                        // millisecond is dropped.
                                        val halfStep = spring.updateValues(value, velocity, halfTime)
                                        val updatedSpring = animation.spring
                                        updatedSpring.finalPosition = animation.pendingFinalPosition.toDouble()
                                        animation.pendingFinalPosition = Float.MAX_VALUE
                                        val fullStep = updatedSpring.updateValues(halfStep.value, halfStep.velocity, halfTime)
                                        animation.value = fullStep.value
                                        animation.velocity = fullStep.velocity
                                    } else {
                                        val step = spring.updateValues(value, velocity, deltaTime)
                                        animation.value = step.value
                                        animation.velocity = step.velocity
                                    }
                                    // The stepped value is clamped into [minValue, maxValue]
                                    // before the rest test, so the distance test below uses the
                                    // clamped value.
                                    animation.value = Math.max(animation.value, animation.minValue)
                                    animation.value = Math.min(animation.value, animation.maxValue)
                                    val clampedValue = animation.value
                                    val currentVelocity = animation.velocity
                                    val currentSpring = animation.spring
                                    // The spring counts as at rest only when both speed and
                                    // distance to the final position are below the spring's
                                    // thresholds. Then it snaps to the final position. Example:
                                    // with velocityThreshold 1 and valueThreshold 0.5, a velocity
                                    // of 0.4 at distance 0.6 keeps it running.
                                    if (Math.abs(currentVelocity) < currentSpring.velocityThreshold &&
                                        Math.abs(clampedValue - currentSpring.finalPosition.toFloat()) < currentSpring.valueThreshold
                                    ) {
                                        animation.value = animation.spring.finalPosition.toFloat()
                                        animation.velocity = 0.0f
                                        finished = true
                                    } else {
                                        finished = false
                                    }
                                }
                                // The clamp is repeated on every path, including the end-request
                                // and snap cases. When minValue ≤ maxValue, the value written to
                                // the property lies within the bounds.
                                animation.value = Math.min(animation.value, animation.maxValue)
                                animation.value = Math.max(animation.value, animation.minValue)
                                animation.setPropertyValue(animation.value)
                                // On finish the spring is marked not running, its delayed start is
                                // dropped, and its callback slot is emptied. lastFrameTime and
                                // startValueSet are reset, so a later start is treated as a first
                                // frame again.
                                if (finished) {
                                    val endListeners = animation.endListeners
                                    animation.running = false
                                    val animationHandler = SpringAnimationState.handler()
                                    animationHandler.mDelayedCallbackStartTime.remove(animation)
                                    val activeCallbacks = animationHandler.mAnimationCallbacks
                                    val position = activeCallbacks.indexOf(animation)
                                    if (position >= 0) {
                                        // The slot is nulled rather than removed so the outer
                                        // loop's indices stay valid. mListDirty records that the
                                        // list needs compacting after the loop.
                                        activeCallbacks[position] = null
                                        animationHandler.mListDirty = true
                                    }
                                    animation.lastFrameTime = 0L
                                    animation.startValueSet = false
                                    var listenerIndex = 0
                                    // Listeners are called in index order with false and the final
                                    // value, and null entries are skipped. Afterwards, nulls are
                                    // removed from the back so that removals don't shift indices
                                    // still to be checked.
                                    while (listenerIndex < endListeners.size) {
                                        if (endListeners[listenerIndex] != null) {
                                            (endListeners[listenerIndex] as AnimationEndListener)
                                                .onEnd(animation, false, animation.value)
                                        }
                                        listenerIndex++
                                    }
                                    for (removeIndex in endListeners.size - 1 downTo 0) {
                                        if (endListeners[removeIndex] == null) {
                                            endListeners.removeAt(removeIndex)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    index++
                    finished = true
                }

                // Compaction runs once, after every spring has been stepped. If the list is then
                // empty on API 33 or newer, the duration-scale listener is unregistered and its
                // holder cleared.
                if (handler.mListDirty) {
                    for (removeIndex in callbacks.size - 1 downTo 0) {
                        if (callbacks[removeIndex] == null) {
                            callbacks.removeAt(removeIndex)
                        }
                    }
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val scaleListenerHolder = handler.mDurationScaleChangeListener as DelegateHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(
                            scaleListenerHolder.delegate as ScaleChangeListener
                        )
                        scaleListenerHolder.delegate = null
                    }
                    handler.mListDirty = false
                }

                // While any callback remains, the handler's runnable is posted for the next
                // Choreographer frame, so stepping continues frame by frame.
                if (callbacks.size > 0) {
                    val scheduler = handler.mScheduler
                    val frameTask = handler.mRunnable
                    (scheduler.choreographer as Choreographer).postFrameCallback(FrameCallbackAdapter(frameTask, 1))
                }
            }

            14 -> {
                val helper = payload as ContentCaptureHelper
                // When capture is disabled, nothing runs and checkPending keeps its value.
                val enabled = helper.isEnabled()
                val view = helper.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        val snapshotCompanion: SnapshotCompanion = SnapshotHost.Companion
                        // The view is measured and laid out before the pending ids and the
                        // semantics tree are read.
                        view.measureAndLayout(true)
                        val pendingIds = helper.pendingIds
                        val elements = pendingIds.elements
                        val metadata = pendingIds.metadata
                        val lastGroup = metadata.size - 2
                        // Visit every occupied slot of the set's metadata groups
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for groups before lastGroup and 7 for
                                    // lastGroup. For example, with lastGroup 1, group 0 gives (0 -
                                    // 1).inv() = 0, which shifts to 0, so 8 slots. Group 1 gives
                                    // (0).inv() = -1, whose top bit shifts down to 1, so 7 slots;
                                    // the break below then ends the scan.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A slot whose low byte is under 128 holds an element at
                                        // index group * 8 + slot, so group 2, slot 3 reads index
                                        // 19. The word then shifts right 8 bits to expose the next
                                        // slot's byte.
                                        if ((0xffL and word) < 128L) {
                                            val id = elements[(group shl 3) + slot]
                                            // Each pending id missing from the current nodes gets
                                            // a CaptureEvent of type 2 stamped with eventTime, and
                                            // one signal is offered per such id.
                                            if (!helper.currentNodes().contains(id)) {
                                                helper.pendingEvents.add(CaptureEvent(id, helper.eventTime, 2, null))
                                                helper.changeSignal.offer(UnitResult.INSTANCE)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // Appear events compare the current semantics root with previousRoot, and
                        // disappear events use the current nodes; updateSnapshot runs only after
                        // both sends.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            helper.sendAppearEvents(view.semanticsOwner.rootNode(), helper.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        helper.sendDisappearEvents(helper.currentNodes())
                        helper.updateSnapshot()
                        // checkPending is cleared only when every step succeeded; an exception
                        // leaves it set, while the finally still closes the outer trace section.
                        helper.checkPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

            else -> {
                // Any taskType outside 0 to 14 lands here; a null actionMode is ignored.
                val actionMode = (payload as ActionModeHost).actionMode
                actionMode?.finish()
            }
        }
    }
}
