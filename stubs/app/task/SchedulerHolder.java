// Stand-in for kotlinx.coroutines' shared scheduler, handing its blocks on to a java.util.concurrent thread pool.
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchedulerHolder {
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();

    public final Scheduler scheduler = new Scheduler();

    public static final class Scheduler {
        private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
            thread.setDaemon(true);
            return thread;
        });

        /** Runs block on a worker thread; blocking work and fairness need no separate treatment in a thread pool. */
        public void submit(Runnable block, boolean blocking, boolean fair) {
            // The cached pool has no thread cap, unlike kotlinx's CoroutineScheduler, which bounds
            // its workers.
            threads.execute(block);
        }
    }
}
