/*
 * Checks that a SelectImplementation gives its first selected value to the caller waiting in
 * awaitResult, and that ResumableFrame.resume releases whatever its target is. Each select is
 * built fresh on the empty context. caller() wraps the shared done completion, so done.result
 * shows what a suspended caller was finally resumed with. Order matters in the first two tests.
 * When awaitResult runs before trySelect, the value has to arrive by resuming the caller. When
 * trySelect runs first, awaitResult returns the value directly. The last test reuses one frame and
 * swaps its target between resumes.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.internal.SlotSegment;
import app.lambda.ResumeHandler;
import app.runtime.DisposableResource;
import core.Failure;
import core.ResultUtils;
import coroutines.Completion;
import coroutines.EmptyContext;
import intrinsics.CoroutineMarkers;
import semaphore.CreateSegment;
import semaphore.SemaphoreSegment;

public class SelectTest {
    /**
     * Shared by every caller() frame. The first test expects it to read "none" until a select
     * resumes the caller.
     */
    final Completion done = new Completion();

    /** The frame of a suspend function that returns "picked " and what the select gives. */
    ResumeHandler caller() {
        // throwOnFailure rethrows a Failure result instead of building a string. As the second
        // test shows, the caller then completes with that same Failure and not with "picked …".
        return new ResumeHandler(done) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                return "picked " + result;
            }
        };
    }

    @Test
    public void suspendedSelectResumesItsCallerWithTheFirstClause() {
        SelectImplementation select = new SelectImplementation(EmptyContext.INSTANCE);
        // Awaiting before any clause is chosen suspends and leaves done untouched.
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, select.awaitResult(caller()));
        assertEquals("none", done.result);
        assertTrue(select.trySelect("a"));
        assertEquals("picked a", done.result);
        // A second trySelect is refused and does not resume the caller again, so done keeps
        // "picked a".
        assertFalse(select.trySelect("b"));
        assertEquals("picked a", done.result);
    }

    @Test
    public void selectedResultsAndFailuresReachTheCaller() {
        SelectImplementation ready = new SelectImplementation(EmptyContext.INSTANCE);
        // The value is chosen before anyone awaits, so awaitResult returns the bare "x" and the
        // handler's "picked" prefix is never added.
        ready.trySelect("x");
        assertEquals("x", ready.awaitResult(caller()));
        SelectImplementation failing = new SelectImplementation(EmptyContext.INSTANCE);
        failing.awaitResult(caller());
        IllegalStateException boom = new IllegalStateException("boom");
        failing.trySelect(new Failure(boom));
        // The caller sees the exact exception object given to trySelect, wrapped in a Failure.
        assertSame(boom, ((Failure) done.result).exception);
    }

    /**
     * Both a slot segment and a disposable resource, so the test can see which release resume
     * prefers when a target is both.
     */
    static final class DisposableSegment extends SlotSegment implements DisposableResource {
        boolean disposed;

        DisposableSegment() {
            super(0, null, 0, 4);
        }

        @Override
        public void dispose() {
            disposed = true;
        }
    }

    @Test
    public void resumeCancelsASegmentSlotOrDisposesAHandle() {
        SelectImplementation select = new SelectImplementation(EmptyContext.INSTANCE);
        // Only target and stateIndex matter for resume here, so the other constructor arguments
        // are nulls and placeholders.
        ResumableFrame frame = new ResumableFrame(select, null, NullFunction.INSTANCE, NullFunction.INSTANCE, StateConstants.PARAM_CLAUSE_0, null, null);
        SemaphoreSegment segment = CreateSegment.INSTANCE.invoke(0L, null);
        frame.target = segment;
        // stateIndex names the slot to cancel. Index 3 marks slot 3 CANCELLED and leaves its
        // neighbour slot 2 null.
        frame.stateIndex = 3;
        frame.resume();
        assertSame(SlotSegment.CANCELLED, segment.slots.get(3));
        assertNull(segment.slots.get(2));

        DisposableSegment both = new DisposableSegment();
        frame.target = both;
        // A target that is both is treated as a segment: slot 3 is cancelled and dispose is never
        // called.
        frame.resume();
        assertSame(SlotSegment.CANCELLED, both.slots.get(3));
        assertFalse(both.disposed);

        boolean[] disposed = {false};
        // A plain DisposableResource has no slots, so resume falls back to calling dispose.
        frame.target = (DisposableResource) () -> disposed[0] = true;
        frame.resume();
        assertTrue(disposed[0]);

        // Any other target, or none, is left alone.
        frame.target = "other";
        frame.resume();
        frame.target = null;
        frame.resume();
    }
}
