/*
 * A coroutine context element, registered under CoroutineKeys.key, that routes an uncaught
 * throwable for a LazyJob. It first reports the throwable to SuppressionHelper together with the
 * composition error context. It then hands it to the first ErrorHandler found in the job's body
 * context, else in its parent context, and rethrows it unchecked when neither has one.
 */
package app.holder;

import app.core.HandlerCall;
import app.core.CompositionErrorContext;
import app.core.SuppressionHelper;

import coroutines.ContextElementBase;
import coroutines.CoroutineContext;

import job.CoroutineKeys;
import job.ErrorHandler;

public final class ExceptionHandlerElement extends ContextElementBase implements ErrorHandler {
    public final CompositionErrorContext exceptionHandler;
    public final LazyJob parent;

    public ExceptionHandlerElement(CompositionErrorContext exceptionHandler, LazyJob uCont) {
        super(CoroutineKeys.key);
        this.exceptionHandler = exceptionHandler;
        this.parent = uCont;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Reporting happens before any handler lookup, so it runs even when the throwable is
        // rethrown at the end.
        SuppressionHelper.handleSuppressed(th, new HandlerCall(0, this.exceptionHandler, this.parent));
        CoroutineKeys key = CoroutineKeys.key;
        // The body is searched before the parent context, so a handler supplied in the body takes
        // precedence and the parent's handler is not called.
        ErrorHandler errorHandler = (ErrorHandler) this.parent.body.get(key);
        if (errorHandler != null) {
            errorHandler.handleException(coroutineContext, th);
            return;
        }
        ErrorHandler errorHandler2 = (ErrorHandler) this.parent.parentContext.get(key);
        if (errorHandler2 != null) {
            errorHandler2.handleException(coroutineContext, th);
        } else {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
