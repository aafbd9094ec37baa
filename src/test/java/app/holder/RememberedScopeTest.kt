/*
 * Checks the coroutine scopes a composition keeps. LazyJob builds its context once, on first read,
 * with a child job of the given parent; cancel or release ends that job with
 * LeftCompositionCancellationException and leaves the parent running. RestartableJob launches its
 * block on every start, cancelling a job still running, and hands a failure to a handler in its
 * context or rethrows it. ExceptionHandlerElement asks the scope's own handler before the
 * parent's.
 */
package app.holder

import concurrency.FailedState
import concurrency.JobBase
import coroutines.ContextKey
import coroutines.CoroutineContext
import coroutines.EmptyContext
import functions.Function2
import intrinsics.CoroutineMarkers
import job.ContinuationSink
import job.CoroutineKeys
import job.ErrorHandler
import job.JobBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RememberedScopeTest {
    private fun jobOf(context: CoroutineContext) = context[JobBase.Key] as JobBox

    /**
     * Gives the cancellation cause when the job ended in FailedState, else null.
     */
    private fun cancelled(job: JobBox) = (job.outcome as? FailedState)?.cause

    private class Handler : ErrorHandler {
        val seen = ArrayList<Throwable>()
        override val key: ContextKey<*> get() = CoroutineKeys.key
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            seen.add(exception)
        }
    }

    @Test
    fun aRememberedScopeBuildsOneChildContextAndCancelsItWhenForgotten() {
        val parent = ContinuationSink(null)
        val scope = LazyJob(parent, EmptyContext)
        val context = scope.coroutineContext
        // Reading coroutineContext twice returns the same instance, so the child job is made only
        // once.
        assertSame(context, scope.coroutineContext)
        val child = jobOf(context)
        assertNotSame(parent, child)
        scope.cancel()
        assertTrue(cancelled(child) is LeftCompositionCancellationException)
        assertFalse(parent.isCompleted)

        // A cancel before the context exists makes the context start cancelled; a parent's cancel reaches the child.
        val early = LazyJob(parent, EmptyContext)
        // release comes before coroutineContext is first read, so the job built on that read
        // already carries the cancellation.
        early.release()
        assertTrue(cancelled(jobOf(early.coroutineContext)) is LeftCompositionCancellationException)
        val late = LazyJob(parent, EmptyContext)
        val lateJob = jobOf(late.coroutineContext)
        parent.cancel(null)
        assertTrue(lateJob.isCancelled)
    }

    @Test
    fun aLaunchedEffectRunsItsBlockOnEachStartAndCancelsTheOldJob() {
        var runs = 0
        val effect = RestartableJob(EmptyContext, Function2<Any?, Any?, Any?> { _, _ ->
            runs++
            CoroutineMarkers.COROUTINE_SUSPENDED
        })
        effect.start()
        val first = effect.job
        assertFalse(first.isCompleted)
        effect.start()
        assertEquals(2, runs)
        assertEquals("Old job was still running!", cancelled(first)!!.message)
        val second = effect.job
        effect.cancel()
        assertTrue(cancelled(second) is LeftCompositionCancellationException)
        assertEquals(null, effect.job)
    }

    @Test
    fun aFailureGoesToTheNearestHandlerOrIsRethrown() {
        val failure = IllegalStateException("boom")
        val failing = Function2<Any?, Any?, Any?> { _, _ -> throw failure }
        val parentHandler = Handler()
        RestartableJob(parentHandler, failing).start()
        assertEquals(listOf(failure), parentHandler.seen)
        try {
            RestartableJob(EmptyContext, failing).start()
            throw AssertionError("not rethrown")
        } catch (e: IllegalStateException) {
            assertSame(failure, e)
        }

        // A remembered scope's handler asks the body's handler before the parent's.
        val bodyHandler = Handler()
        val holder = object : app.core.CompositionErrorContext {
            override val key: ContextKey<*> get() = app.core.CompositionErrorContext.KEY
        }
        // The parent context holds both the composition error key and parentHandler, while
        // bodyHandler is passed as the scope's own context.
        val scope = LazyJob(holder.plus(parentHandler), bodyHandler)
        val element = ExceptionHandlerElement(holder, scope)
        element.handleException(EmptyContext, failure)
        assertEquals(listOf(failure), bodyHandler.seen)
        // With an empty body context there is no closer handler, so the failure falls through to
        // parentHandler.
        ExceptionHandlerElement(holder, LazyJob(holder.plus(parentHandler), EmptyContext)).handleException(EmptyContext, failure)
        assertEquals(listOf(failure, failure), parentHandler.seen)
    }
}
