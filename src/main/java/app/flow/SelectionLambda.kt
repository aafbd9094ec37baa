/*
 * Routes each emitted value to one of five behaviours, picked by the state given at construction,
 * and casts its two captured values to the types that state needs. State 0 sends interaction
 * events to a ripple node. Presses go straight to the node, or are queued until the node is ready.
 * Hover, focus and drag events update a state layer that is created when first needed, and its
 * alpha is animated in a launched coroutine. State 1 emits the case-insensitive overlap of a
 * captured name array and an incoming set, state 2 moves an animated offset, and state 3 tracks
 * focus. Any other state stops collection at the first predicate match. State 1 and the fallback
 * are hand-built suspend state machines that resume through their own continuation frames.
 */
package app.flow

import abort.AbortFlowException
import motion.AnimatedValue
import animation.Easings
import animation.TimedSpec
import app.compose.CacheUpdateAction
import app.ripple.RippleNode
import ktcollections.CollectionUtils
import collector.FilterContinuation
import app.coroutineflow.FlowCollector
import core.ResultUtils
import velteno.SetUtils
import velteno.UnitResult
import continuations.StringMatchContinuation
import coroutines.Continuation
import errors.Errors
import functions.Function2
import events.BoxedOffset
import interaction.DragCancel
import interaction.DragStart
import interaction.DragStop
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import interaction.PressEvent
import interaction.UserInteraction
import intrinsics.CoroutineMarkers
import names.StringSet
import uinode.ObserverLookup
import offset.OffsetUpdateLambda
import concurrency.Scope
import coroutinebuilders.Builders
import app.holder.ContentHolder
import kotlin.jvm.internal.Ref

// 按 state 分派的多用途收集器
class SelectionLambda(
    @JvmField val state: Int,
    @JvmField val capturedOwner: Any?,
    @JvmField val capturedArg: Any?
) : FlowCollector {

    /**
     * Returns UnitResult.INSTANCE when handling is finished, COROUTINE_SUSPENDED when a downstream
     * call suspended, or null after reporting an illegal resume state. The captured values are
     * cast per state, so captures that do not match the state fail with ClassCastException on the
     * first emit.
     */
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
        val suspended: Any = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                val event = value as UserInteraction?
                val isPress = event is PressEvent
                // For state 0, capturedOwner must be the RippleNode and capturedArg the scope that
                // alpha animations are launched in.
                val component = capturedOwner as RippleNode
                if (isPress) {
                    if (component.ready) {
                        component.handlePress(event as PressEvent)
                    } else {
                        // Until the node is ready, presses are queued in pendingEvents rather than
                        // dropped.
                        component.pendingEvents.push(event)
                    }
                } else {
                    val scope = capturedArg as Scope
                    var indicator = component.stateLayer
                    var alpha = 0f
                    // The state layer is built only on the first non-press event and reused
                    // afterwards, copying the node's bounded and alphaProvider values.
                    // invalidateDraw asks the node to redraw now that a layer exists.
                    if (indicator == null) {
                        val selectorDrawable = component.bounded
                        val rippleDrawable = component.alphaProvider

                        indicator = StateLayer()
                        indicator.bounded = selectorDrawable
                        indicator.alphaProvider = rippleDrawable
                        indicator.animatedAlpha = AnimatedValue(0f)
                        indicator.interactions = ArrayList<Any?>()
                        ObserverLookup.invalidateDraw(component)

                        component.stateLayer = indicator
                    }

                    // 更新按压状态
                    val currentPresses = indicator.interactions as ArrayList<Any?>
                    // Each start event is added to the list, and its end event removes the start
                    // it carries, so the list holds only interactions still in progress.
                    if (event is HoverStart) {
                        currentPresses.add(event)
                    } else if (event is HoverEnd) {
                        currentPresses.remove(event.start)
                    } else if (event is FocusGained) {
                        currentPresses.add(event)
                    } else if (event is FocusLost) {
                        currentPresses.remove(event.start)
                    } else if (event is DragStart) {
                        currentPresses.add(event)
                    } else if (event is DragStop) {
                        currentPresses.remove(event.start)
                    } else {
                        // Any other event type leaves the layer unchanged and skips the animation
                        // logic.
                        if (event !is DragCancel) {
                            return UnitResult.INSTANCE
                        }
                        currentPresses.remove(event.start)
                    }

                    // The most recent ongoing interaction decides how the layer looks, and nothing
                    // animates unless it differs from the one recorded in indicator.current.
                    val pressInteraction = CollectionUtils.latest(currentPresses) as UserInteraction?
                    if ((indicator.current as UserInteraction?) != pressInteraction) {
                        if (pressInteraction != null) {
                            (indicator.alphaProvider as CacheUpdateAction).invoke()

                            // Target alpha is 0.08 for hover, 0.1 for focus and 0.16 for drag
                            // start. For example, focus gained during a hover becomes the latest
                            // entry and animates alpha to 0.1.
                            val isHover = pressInteraction is HoverStart
                            if (isHover) {
                                alpha = 0.08f
                            } else if (pressInteraction is FocusGained) {
                                alpha = 0.1f
                            } else if (pressInteraction is DragStart) {
                                alpha = 0.16f
                            }

                            // Hover keeps the default spec, while focus and drag start use a spec
                            // of duration 45 with standard easing.
                            var animator: TimedSpec = StateLayerSpecs.defaultSpec
                            if (!isHover) {
                                if (pressInteraction is FocusGained) {
                                    animator = TimedSpec(45, Easings.standard)
                                } else if (pressInteraction is DragStart) {
                                    animator = TimedSpec(45, Easings.standard)
                                }
                            }

                            Builders.launch(3, null, TransitionLambda(indicator, alpha, animator, null), scope)
                        } else {
                            // With no interaction left, the layer animates back out using the
                            // previous interaction to pick the spec: a drag start uses duration
                            // 150, and anything else uses the default.
                            val previous = indicator.current as UserInteraction?
                            var animator: TimedSpec = StateLayerSpecs.defaultSpec
                            if (previous !is HoverStart && previous !is FocusGained && previous is DragStart) {
                                animator = TimedSpec(150, Easings.standard)
                            }

                            Builders.launch(3, null, StateLayerLambda(indicator, animator, null, 1), scope)
                        }

                        // Recorded after launching, so the next event is compared against the
                        // interaction now shown.
                        indicator.current = pressInteraction
                    }
                }

                return UnitResult.INSTANCE
            }
            1 -> {
                // 标志位已置位时复用传入的续体帧
                val frame: StringMatchContinuation
                // A frame whose label has the sign bit set is being resumed, and clearing that bit
                // restores the real label. Otherwise a new frame wraps the caller's continuation.
                if (continuation is StringMatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = StringMatchContinuation(this, continuation)
                }

                val result = frame.result
                val label = frame.label
                // Label 1 means the downstream emit suspended and has now resumed, so only its
                // failure needs rethrowing.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = capturedOwner as FlowCollector
                    val names = value as Set<*>
                    val matches = StringSet()
                    // A captured name is kept, in its captured spelling, when any incoming entry
                    // equals it ignoring case. For example, names ["Id", "Name"] with incoming
                    // {"ID"} give {"Id"}.
                    for (s in capturedArg as Array<String?>) {
                        for (s1 in names as Set<String?>) {
                            if (s.equals(s1, ignoreCase = true)) {
                                matches.add(s)
                            }
                        }
                    }
                    var found: StringSet? = null
                    val normalized = SetUtils.normalize(matches)
                    // Nothing is emitted when normalizing leaves no entries, so downstream never
                    // receives an empty set from here.
                    if (!normalized.entries.isEmpty()) {
                        found = normalized
                    }
                    if (found != null) {
                        // The label is set before the call, so a suspension resumes in the label 1
                        // branch.
                        frame.label = 1
                        if (collector.emit(found, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitResult.INSTANCE
            }
            2 -> {
                // value must be a BoxedOffset whose packed long holds two 32-bit halves.
                // capturedOwner is the animatable and capturedArg the scope.
                val packed = (value as BoxedOffset).packed
                val animated = capturedOwner as animation.AnimatableValue
                val outcome: Any?
                // 两个打包值都已指定且 y 分量不同时才启动协程
                if (((animated.currentValue() as BoxedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animated.currentValue() as BoxedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    val scope = capturedArg as Scope
                    // On this path the update runs in its own coroutine, and emit returns at once
                    // without waiting for it.
                    Builders.launch(3, null, OffsetUpdateLambda(animated, packed, null), scope)
                    outcome = UnitResult.INSTANCE
                } else {
                    // Otherwise update runs inline with the new offset. A suspension is passed up
                    // so the collector waits, and any other result becomes Unit.
                    var updated = animated.update(continuation, BoxedOffset(packed))
                    if (updated !== suspended) {
                        updated = UnitResult.INSTANCE
                    }
                    outcome = updated
                }
                return outcome
            }
            3 -> {
                // Focus gained adds to the captured list and focus lost removes its start, then
                // the holder records whether any focus remains. For example, gain, gain, lose one
                // leaves one entry, so the value stays true.
                val event = value as UserInteraction?
                val list = capturedOwner as ArrayList<Any?>
                if (event is FocusGained) {
                    list.add(event)
                } else if (event is FocusLost) {
                    list.remove(event.start)
                }
                (capturedArg as ContentHolder).value = !list.isEmpty()
                return UnitResult.INSTANCE
            }
            else -> {
                val frame: FilterContinuation
                // Same resume check as state 1, using a frame that also keeps the current item.
                if (continuation is FilterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = FilterContinuation(this, continuation)
                }

                var result = frame.result
                var item = value
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the item comes back from the frame, where it was saved before the
                    // predicate suspended.
                    item = frame.value
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // capturedOwner is a suspending predicate called with the item and the frame,
                    // and capturedArg is the ObjectRef that receives the match.
                    val predicate = capturedOwner as Function2<Any?, Any?, Any?>
                    frame.value = item
                    frame.label = 1
                    result = predicate.invoke(item, frame)
                    // If the predicate suspends, its Boolean arrives later through frame.result
                    // and the label 1 branch carries on.
                    if (result === suspended) {
                        return suspended
                    }
                }
                // 谓词成立时记录该值并中止收集
                if (result as Boolean) {
                    (capturedArg as Ref.ObjectRef<Any?>).element = item
                    // The match is already stored in the ObjectRef. Throwing AbortFlowException carrying
                    // this stops the upstream collection after the first match.
                    throw AbortFlowException(this)
                }
                // A non-matching item returns Unit, so collection goes on to the next value.
                return UnitResult.INSTANCE
            }
        }
    }
}
