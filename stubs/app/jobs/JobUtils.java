// Stand-in for kotlinx.coroutines' withContext as the bundled runtime calls it: block runs on a frame whose context is the caller's plus the given one.
package app.jobs;

import app.lambda.ResumeHandler;
import concurrency.Scope;
import core.ResultUtils;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.Function2;

public final class JobUtils {
    private JobUtils() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        CoroutineContext merged = continuation.getContext().plus(context);
        ResumeHandler frame = new ResumeHandler(continuation, merged) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                return result;
            }
        };
        // Unlike kotlinx.coroutines' withContext, block runs at once here, with no cancellation
        // check or dispatcher switch.
        return block.invoke(new Scope(merged), frame);
    }
}
