/*
 * Checks ResumableLambda and ResumableBoundLambda as continuations. The first resume runs the
 * body, and a suspended body finishes when its handed-out continuation is resumed. Thrown
 * exceptions and resumed Failure values both reach the shared Completion as a Failure. The bound
 * variant adds its element to the context the body sees.
 */
package app.coroutinestart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import intrinsics.CoroutineMarkers;
import core.Failure;
import coroutines.ContextElementOwner;
import coroutines.ContextKey;
import coroutines.Completion;
import coroutines.Continuation;

public class SuspendLambdaTest {
    /**
     * Holds the final result; it reads "none" until something completes it.
     */
    final Completion completion = new Completion();
    /**
     * The continuation a suspending body hands out, kept so the test can resume it later.
     */
    Continuation<Object> suspended;

    @Test
    public void lambdaRunsToItsResultAtOnce() {
        // The body receives the completion as its receiver, giving "value of true".
        ResumableLambda lambda = new ResumableLambda(completion, completion, (receiver, cont) -> "value of " + (receiver == completion));
        lambda.resumeWith(kotlin.Unit.INSTANCE);
        assertEquals("value of true", completion.result);
    }

    @Test
    public void lambdaSuspendsThenFinishesWithTheResumedValue() {
        ResumableLambda lambda = new ResumableLambda(completion, completion, (receiver, cont) -> {
            suspended = (Continuation<Object>) cont;
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        });
        lambda.resumeWith(kotlin.Unit.INSTANCE);
        assertEquals("none", completion.result);
        // Resuming the body's continuation passes 42 straight through to the completion.
        suspended.resumeWith(42);
        assertEquals(42, completion.result);
        // A third resume finds the coroutine finished and reports that as a failure.
        lambda.resumeWith(1);
        assertTrue(((Failure) completion.result).exception instanceof IllegalStateException);
    }

    @Test
    public void failuresReachTheCompletion() {
        RuntimeException boom = new RuntimeException("boom");
        new ResumableLambda(completion, completion, (receiver, cont) -> {
            throw boom;
        }).resumeWith(kotlin.Unit.INSTANCE);
        assertSame(boom, ((Failure) completion.result).exception);
        ResumableLambda lambda = new ResumableLambda(completion, completion, (receiver, cont) -> CoroutineMarkers.COROUTINE_SUSPENDED);
        lambda.resumeWith(kotlin.Unit.INSTANCE);
        // A Failure resumed into a suspended lambda ends it with that same exception.
        lambda.resumeWith(new Failure(boom));
        assertSame(boom, ((Failure) completion.result).exception);
    }

    @Test
    public void boundLambdaRunsInItsContext() {
        ContextKey<?> key = new ContextKey<ContextElementOwner>() {};
        ContextElementOwner element = () -> key;
        // The body reads the element for key from its own continuation's context.
        ResumableBoundLambda lambda = new ResumableBoundLambda(completion, element, (receiver, cont) -> ((Continuation<?>) cont).getContext().get(key), completion);
        lambda.resumeWith(kotlin.Unit.INSTANCE);
        assertSame(element, completion.result);
        // A lambda that is not bound has no element under key.
        assertNull(new ResumableLambda(completion, completion, (receiver, cont) -> null).getContext().get(key));
    }
}
