/*
 * Runs SelectionLambda as a flow collector whose int kind picks its job. Kind 0 drives a ripple
 * node's state layer from interactions and kind 3 tracks focus in a ContentHolder. Kind 4 keeps
 * the first item a predicate accepts, and kind 2 moves an animatable magnifier position. emit gets
 * a null continuation when it is expected to finish without suspending. It gets a Completion when
 * the test must watch a suspension and resume it. rippleNode() attaches a ThemeAwareRippleNode
 * first, so its inner RippleNode exists before any event arrives.
 */
package app.flow

import abort.AbortFlowException
import animation.AnimatableValue
import app.compose.ThemeAwareRippleNode
import app.holder.ContentHolder
import app.lambda.ResumeHandler
import app.ripple.RippleNode
import concurrency.Scope
import core.Failure
import coroutines.Continuation
import coroutines.EmptyContext
import events.BoxedOffset
import functions.Function2
import graphics.ColorProducer
import graphics.Color
import interaction.DragStart
import interaction.DragStop
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import interaction.InteractionSourceHandle
import interaction.PressEvent
import intrinsics.CoroutineMarkers
import job.ContinuationSink
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectionLambdaTest {
    /**
     * Gives launched work a job to run under.
     */
    private val scope = Scope(EmptyContext.plus(ContinuationSink(null)))

    private fun rippleNode(): RippleNode {
        // A bounded ripple of radius 20 with an unspecified colour. Its bounded flag should reach
        // the state layer.
        val track = ThemeAwareRippleNode(InteractionSourceHandle(), true, 20f, object : ColorProducer {
            override fun length() = Color.Unspecified
        })
        track.onAttach()
        return track.rippleNode
    }

    @Test
    fun interactionsFadeTheRippleNodesStateLayerInAndOut() {
        val node = rippleNode()
        val collector = SelectionLambda(0, node, scope)
        val hover = HoverStart()
        collector.emit(hover, null)
        val layer = node.stateLayer
        // A hover fades the layer to 0.08 and passes the bounded flag through.
        assertEquals(0.08f, layer.animatedAlpha.value)
        assertEquals(true, layer.bounded)
        collector.emit(HoverEnd(hover), null)
        assertEquals(0f, layer.animatedAlpha.value)
        // Ending the hover fades the same layer out instead of replacing it.
        assertSame(layer, node.stateLayer)
    }

    @Test
    fun theLatestRemainingInteractionDecidesTheAlphaAndPressesWaitUntilTheNodeIsReady() {
        val node = rippleNode()
        val collector = SelectionLambda(0, node, scope)
        val focus = FocusGained()
        val drag = DragStart()
        collector.emit(focus, null)
        // The latest interaction still active decides the alpha. Focus gives 0.1, a drag on top
        // gives 0.16, and ending the drag falls back to focus at 0.1. Losing focus too gives 0.
        assertEquals(0.1f, node.stateLayer.animatedAlpha.value)
        collector.emit(drag, null)
        assertEquals(0.16f, node.stateLayer.animatedAlpha.value)
        collector.emit(DragStop(drag), null)
        assertEquals(0.1f, node.stateLayer.animatedAlpha.value)
        collector.emit(FocusLost(focus), null)
        assertEquals(0f, node.stateLayer.animatedAlpha.value)

        val early = PressEvent()
        // The node is not ready yet, so the press is queued in pendingEvents rather than handled.
        collector.emit(early, null)
        assertEquals(listOf(early), node.pendingEvents.toList())
        node.ready = true
        val late = PressEvent()
        collector.emit(late, null)
        // Once the node is ready, a press goes straight to presses. The earlier queued press is
        // not among them.
        assertEquals(listOf(late), node.presses)
    }

    @Test
    fun focusIsHeldWhileAnyFocusHasNotBeenLost() {
        val focused = ContentHolder(false)
        // Kind 3 keeps the still-held focus events in the list and writes to the holder whether
        // any remain.
        val collector = SelectionLambda(3, ArrayList<Any?>(), focused)
        val a = FocusGained()
        collector.emit(a, null)
        collector.emit(FocusGained(), null)
        collector.emit(FocusLost(a), null)
        // Only a's focus was lost. The second gain is still held, so the holder stays true.
        assertEquals(true, focused.value)
    }

    @Test
    fun theFirstMatchIsKeptAndStopsTheCollectionAlsoAfterASuspendedPredicate() {
        val found = Ref.ObjectRef<Any?>()
        var pending: Continuation<Any?>? = null
        // The predicate always suspends and hands its continuation out, so the test decides when
        // and how it answers.
        val predicate = object : Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                pending = p2 as Continuation<Any?>
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
        }
        val done = Completion()
        val collector = SelectionLambda(4, predicate, found)
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, collector.emit("b", done))
        (pending as ResumeHandler).resumeWith(true)
        assertEquals("b", found.element)
        assertTrue((done.result as Failure).exception is AbortFlowException)
    }

    /**
     * Packs the float bits of x into the high 32 bits and y into the low 32, the layout
     * BoxedOffset.packed is compared with.
     */
    private fun offset(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun theMagnifierFollowsItsTargetWhetherAnimatedOrSnapped() {
        val animated = AnimatableValue(BoxedOffset(offset(0f, 0f)))
        val collector = SelectionLambda(2, animated, scope)
        // Each emit returns UnitResult at once and moves the target to the new offset, first (5,
        // 7) and then (9, 7).
        assertSame(velteno.UnitResult, collector.emit(BoxedOffset(offset(5f, 7f)), null))
        assertEquals(offset(5f, 7f), (animated.currentValue() as BoxedOffset).packed)
        assertSame(velteno.UnitResult, collector.emit(BoxedOffset(offset(9f, 7f)), null))
        assertEquals(offset(9f, 7f), (animated.currentValue() as BoxedOffset).packed)
    }
}
