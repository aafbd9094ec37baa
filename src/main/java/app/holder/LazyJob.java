/*
 * Lazily builds and caches the coroutine context for a remembered job, and cancels it on cancel or
 * release; start does nothing. The context is the parent context, then a ContinuationSink wrapping
 * the parent's ContinuationBox, then body, then an ExceptionHandlerElement if the parent carries a
 * CompositionErrorContext. cachedContext is null before any build and UNSET after a cancel that
 * came before any build. Otherwise it holds the built context.
 */
package app.holder;

import app.core.CompositionErrorContext;

import coroutines.CoroutineContext;
import coroutines.EmptyContext;

import job.CancellableJob;
import job.ContinuationBox;
import job.ContinuationHost;
import job.ContinuationSink;
import job.CoroutineKeys;
import job.JobUtils;

public final class LazyJob implements ContinuationHost, RememberObserver {
    public static final StaticHolder Companion = new StaticHolder();
    public static final NoOpMarker UNSET = new NoOpMarker();
    public volatile CoroutineContext cachedContext;
    public final CoroutineContext parentContext;
    public final CoroutineContext body;
    /**
     * Monitor shared by getCoroutineContext and cancelCachedJob; it is this instance itself.
     */
    public final LazyJob lock = this;

    public LazyJob(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        this.parentContext = coroutineContext;
        this.body = coroutineContext2;
    }

    @Override
    public final void cancel() {
        cancelCachedJob();
    }

    @Override
    public final void release() {
        cancelCachedJob();
    }

    @Override
    public final void start() {
    }

    // Cancels the context built so far, or marks it so the next one is built already cancelled.
    public final void cancelCachedJob() {
        synchronized (this.lock) {
            CoroutineContext cached = this.cachedContext;
            if (cached == null) {
                this.cachedContext = UNSET;
            } else {
                // Any cached value is passed to JobUtils.cancel with a
                // LeftCompositionCancellationException, and cachedContext itself is left in place.
                JobUtils.cancel(cached, new LeftCompositionCancellationException(0));
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Fast path: one volatile read returns an already built context without locking.
        CoroutineContext cached = this.cachedContext;
        if (cached != null && cached != UNSET) {
            return cached;
        }
        // The handler element is made before taking the lock; if another thread completes the
        // build first, this element is discarded.
        CompositionErrorContext stateHolder = (CompositionErrorContext) this.parentContext.get(CompositionErrorContext.KEY);
        CoroutineContext exceptionHandlerContext;
        if (stateHolder != null) {
            exceptionHandlerContext = new ExceptionHandlerElement(stateHolder, this);
        } else {
            exceptionHandlerContext = EmptyContext.INSTANCE;
        }
        synchronized (this.lock) {
            // Re-read under the lock because another thread may have built or cancelled since the
            // fast path; a context that thread built is kept as is.
            cached = this.cachedContext;
            if (cached == null) {
                CoroutineContext coroutineContext = this.parentContext;
                ContinuationBox contextHost = (ContinuationBox) coroutineContext.get(CoroutineKeys.defaultKey);
                cached = coroutineContext.plus(new ContinuationSink(contextHost)).plus(this.body).plus(exceptionHandlerContext);
            } else if (cached == UNSET) {
                CoroutineContext coroutineContext = this.parentContext;
                ContinuationBox contextHost = (ContinuationBox) coroutineContext.get(CoroutineKeys.defaultKey);
                CancellableJob contextHost2 = new ContinuationSink(contextHost);
                // The sink is cancelled before it joins the context, so a cancel that arrived
                // before the first build still applies to the context built now.
                contextHost2.cancel(new LeftCompositionCancellationException(0));
                cached = coroutineContext.plus(contextHost2).plus(this.body).plus(exceptionHandlerContext);
            }
            this.cachedContext = cached;
        }
        return cached;
    }
}
