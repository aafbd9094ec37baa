/*
 * Tests IntentProcessor, which runs intents as jobs in the order orbit is called and updates
 * MainUiState through ContainerSyntax.edit. The settings helper varies only the error handler.
 * With a handler, a failing intent's exception goes to it, together with a context that names the
 * intent's coroutine, and the job still completes with UnitResult. Without one, the job fails with
 * that exception.
 */
package intents

import action.ActionDispatcher
import action.MainUiState
import app.idling.IdlingRegistry
import concurrency.FailedState
import container.ContainerSyntax
import coroutines.Continuation
import functions.Function2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import runtime.Dispatcher
import runtime.ErrorHandler
import settings.RealSettings
import settings.SuspendLambda
import velteno.UnitResult

class ContainerTest {
    private fun settings(handler: ErrorHandler?) = RealSettings(64, IdlingRegistry(), Dispatcher("main"), Dispatcher("intents"), handler, 100L)

    /**
     * Wraps a plain block as a suspending intent body that receives the container syntax and
     * ignores the continuation.
     */
    private fun intent(body: (ContainerSyntax) -> Any?) =
        SuspendLambda(Function2<Any?, Continuation<Any?>, Any?> { syntax, _ -> body(syntax as ContainerSyntax) }, null, 0)

    @Test
    fun intentsRunInOrderAndTheirExceptionsGoToTheHandler() {
        val errors = ArrayList<Throwable>()
        val names = ArrayList<String>()
        val container = IntentProcessor(MainUiState(), settings { context, error ->
            names.add(context.toString())
            errors.add(error)
        })
        // This edit leaves isLoading true, which is checked after the failing intent has run.
        val first = container.orbit(intent { it.edit(null, ActionDispatcher(1)) })
        val failure = IllegalStateException("intent failed")
        val failing = container.orbit(intent { throw failure })
        assertTrue((container.state.stateFlow.value as MainUiState).isLoading)
        assertEquals(listOf(failure), errors)
        // The message argument shows the received context name if the check fails.
        assertTrue(names.single(), names.single().contains("CoroutineName(orbit-intent-1)"))
        assertTrue(first.isCompleted && failing.isCompleted)
        // The handler took the error, so the failing job ends normally with UnitResult.
        assertSame(UnitResult, failing.outcome)
    }

    @Test
    fun withoutAHandlerAnIntentsExceptionFailsItsJob() {
        val container = IntentProcessor(MainUiState(), settings(null))
        val failure = IllegalArgumentException("no handler")
        val job = container.orbit(intent { throw failure })
        // Without a handler, the job's outcome is a FailedState that holds the thrown exception
        // itself.
        assertSame(failure, (job.outcome as FailedState).cause)
        // A failed intent does not stop later intents from running and editing the state.
        container.orbit(intent { it.edit(null, ActionDispatcher(1)) })
        assertTrue((container.state.stateFlow.value as MainUiState).isLoading)
    }
}
