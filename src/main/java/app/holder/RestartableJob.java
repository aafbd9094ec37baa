/*
 * Runs block as a job that is launched on start and cancelled on cancel or release; job holds only
 * the latest launch. The job runs in a scope built from the parent context plus this object, which
 * acts as the scope's ErrorHandler under CoroutineKeys.key. handleException reports a failure to a
 * CompositionErrorContext when the failing context has one. It then defers to the parent context's
 * ErrorHandler.
 */
package app.holder;

import app.core.HandlerCall;
import app.core.CompositionErrorContext;
import app.core.SuppressionHelper;

import coroutines.ContextElementOwner;
import coroutines.ContextKey;
import coroutines.CoroutineContext;

import coroutines.ContextSupport;

import functions.Function2;

import java.util.concurrent.CancellationException;

import job.CancellableJob;
import job.CoroutineKeys;
import job.ErrorHandler;
import job.JobBox;
import job.JobUtils;

import deferred.ContextScope;

import app.elements.ContextElementDefaults;

public final class RestartableJob implements RememberObserver, ErrorHandler {
    public JobBox job;
    public final CoroutineContext parentContext;
    public final Function2 block;
    /**
     * Created once in the constructor, so every launch from start shares this scope and its error
     * handler.
     */
    public final ContextScope deferred;

    public RestartableJob(CoroutineContext coroutineContext, Function2 function2) {
        this.parentContext = coroutineContext;
        this.block = function2;
        this.deferred = JobUtils.createScope(coroutineContext.plus(this));
    }

    @Override
    public final void cancel() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(new LeftCompositionCancellationException(1));
        }
        // Clearing job lets a later start launch without treating this job as still running;
        // cancel and release behave the same.
        this.job = null;
    }

    @Override
    public final void release() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(new LeftCompositionCancellationException(1));
        }
        this.job = null;
    }

    @Override
    public final void start() {
        CancellableJob jobBox = this.job;
        if (jobBox != null) {
            // A job still present means start ran again without cancel or release in between; the
            // old job is cancelled with a plain CancellationException before the new launch.
            CancellationException e = new CancellationException("Old job was still running!");
            e.initCause(null);
            jobBox.cancel(e);
        }
        this.job = JobUtils.launch(3, null, this.block, this.deferred);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        CompositionErrorContext stateHolder = (CompositionErrorContext) coroutineContext.get(CompositionErrorContext.KEY);
        if (stateHolder != null) {
            SuppressionHelper.handleSuppressed(th, new HandlerCall(0, stateHolder, this));
        }
        // parentContext never contains this object, so the throwable is passed upward rather than
        // back here; with no handler it is rethrown unchecked.
        ErrorHandler errorHandler = (ErrorHandler) this.parentContext.get(CoroutineKeys.key);
        if (errorHandler == null) {
            throw sneakyThrow(th);
        }
        errorHandler.handleException(coroutineContext, th);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Folding visits only this single element, so operation is called once with initial and
        // this.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return CoroutineKeys.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextSupport.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final ContextElementOwner get(ContextKey key) {
        return ContextElementDefaults.get(this, key);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
