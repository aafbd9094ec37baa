// Stand-in for kotlinx.coroutines' CoroutineDispatcher: dispatches blocks, and gives views that run at most a given number at once.
package app.runtime;

import coroutines.CoroutineContext;
import coroutines.EmptyContext;

import java.util.ArrayDeque;

public abstract class BaseDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    /** A view of this dispatcher that runs at most parallelism of its blocks at once. */
    public BaseDispatcher withParallelism(int parallelism) {
        // Parallelism is not checked here, though limitedParallelism throws below 1; with 0,
        // running >= 0 holds at once and no block ever runs.
        BaseDispatcher base = this;
        return new BaseDispatcher() {
            private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
            private int running;

            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                synchronized (queue) {
                    queue.add(block);
                    if (running >= parallelism) return;
                    running++;
                }
                base.dispatch(context, this::drain);
            }

            private void drain() {
                while (true) {
                    Runnable next;
                    synchronized (queue) {
                        next = queue.poll();
                        if (next == null) {
                            running--;
                            return;
                        }
                    }
                    next.run();
                }
            }
        };
    }
}
