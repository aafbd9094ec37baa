/*
 * Singleton dispatcher that sends every block to the shared scheduler in SchedulerHolder, ignoring
 * the coroutine context.
 */
package app.task;

import app.internal.ParallelismChecks;

import app.runtime.BaseDispatcher;

import coroutines.CoroutineContext;

public final class IoDispatcher extends BaseDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final BaseDispatcher withParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        // After validation, any request at or above SchedulerConfig.parallelismLimit returns this
        // dispatcher unchanged; only smaller values are passed to the base class.
        if (parallelism >= SchedulerConfig.parallelismLimit) return this;
        return super.withParallelism(parallelism);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        SchedulerHolder.INSTANCE.scheduler.submit(block, true, false);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
