/*
 * Robolectric tests of TransitionLambda. Given a state layer and an alpha, it completes without
 * suspending and leaves the layer at that alpha. Given a FrameTarget, it suspends and writes a
 * later frame time on each main-looper frame until its job is cancelled. It then completes done
 * with UnitResult.
 */
package app.flow

import animation.FrameTarget
import concurrency.Scope
import coroutines.EmptyContext
import intrinsics.CoroutineMarkers
import job.ContinuationSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransitionLambdaTest {
    @Test
    fun aStateLayerFadesToItsTarget() {
        val layer = StateLayer()
        val done = Completion()
        // Fading 0.12 finishes on the spot, so invoke returns UnitResult instead of suspending.
        val result = TransitionLambda(layer, 0.12f, null, null).invoke(Scope(EmptyContext), done)
        assertSame(velteno.UnitResult, result)
        assertEquals(0.12f, layer.animatedAlpha.value)
    }

    @Test
    fun theFrameLoopAdvancesEachFrameUntilItsHostStops() {
        val job = ContinuationSink(null)
        val target = FrameTarget()
        val done = Completion()
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, TransitionLambda(target, null).invoke(Scope(job), done))
        // Advancing the main looper 16 ms lets one frame callback run and write a frame time.
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        val first = target.frameTimeNanos
        assertTrue(first > 0)
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(target.frameTimeNanos > first)
        // The loop is still running, so done has not been resumed.
        assertEquals(null, done.result)
        // After cancelling the job, the next frame ends the loop and resumes done.
        job.cancel(null)
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertSame(velteno.UnitResult, done.result)
    }
}
