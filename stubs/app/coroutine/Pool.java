// Stand-in for Room's connection pool (Pool): a fixed number of connections, opened on demand, lent to one thread at a time, with a timed wait when all are lent.
package app.coroutine;

import app.db.DbConnection;
import app.db.DbDriver;
import app.lambda.ResumeHandler;
import core.Failure;
import core.ResultUtils;
import functions.Function0;
import functions.Function1;
import intrinsics.CoroutineMarkers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import scopes.ContinuationHost;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Pool {
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ConnectionPoolTimer");
        thread.setDaemon(true);
        return thread;
    });

    private static final ContinuationHost host = new ContinuationHost() {
        @Override
        public CoroutineContext getCoroutineContext() {
            return EmptyCoroutineContext.INSTANCE;
        }
    };

    public final DbDriver driver;
    public final String fileName;
    public final int capacity;
    public final Function1 onOpen;
    private final ArrayDeque<CachedConnection> free = new ArrayDeque<>();
    private final ArrayDeque<PendingConnection> waiters = new ArrayDeque<>();
    private final HashMap<Thread, CachedConnection> lent = new HashMap<>();
    private final ThreadLocal<Long> timeout = new ThreadLocal<>();
    private int opened;

    public Pool(DbDriver driver, String fileName, int capacity, Function1 onOpen) {
        this.driver = driver;
        this.fileName = fileName;
        this.capacity = capacity;
        this.onOpen = onOpen;
    }

    /** The connection this thread has been lent, if any. */
    public synchronized CachedConnection heldByCurrentThread() {
        return lent.get(Thread.currentThread());
    }

    /** Takes a connection, waiting at most timeoutMillis; onTimeout runs when the time runs out. */
    public Object acquireWithTimeout(long timeoutMillis, Function0 onTimeout, ResumeHandler continuation) {
        LambdaContinuation frame;
        if (continuation instanceof LambdaContinuation && (((LambdaContinuation) continuation).getSuspendFlags() & Integer.MIN_VALUE) != 0) {
            frame = (LambdaContinuation) continuation;
            frame.setSuspendFlags(frame.getSuspendFlags() - Integer.MIN_VALUE);
        } else {
            frame = new LambdaContinuation(this, continuation);
        }
        if (frame.getSuspendFlags() == 0) {
            Ref.ObjectRef<Object> connection = new Ref.ObjectRef<>();
            frame.setPendingRef(connection);
            frame.setScratch(onTimeout);
            frame.setCounter(timeoutMillis);
            frame.setSuspendFlags(1);
            timeout.set(timeoutMillis);
            Object result = new SuspendLambda(connection, this, null).invoke(host, frame);
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) return result;
        } else {
            Object result = frame.getResult();
            if (result instanceof Failure && ((Failure) result).exception instanceof TimeoutException) {
                frame.getScratch().invoke();
            }
            ResultUtils.throwOnFailure(result);
        }
        CachedConnection connection = (CachedConnection) frame.getPendingRef().element;
        synchronized (this) {
            lent.put(Thread.currentThread(), connection);
        }
        return connection;
    }

    /** Takes a free connection, opens a new one below capacity, or queues the caller. */
    public Object acquire(SuspendLambda continuation) {
        PendingConnection pending;
        synchronized (this) {
            if (!free.isEmpty()) return free.pop();
            if (opened < capacity) {
                opened++;
                DbConnection raw = (DbConnection) new ConnectionOpener(driver, fileName, 1).invoke();
                onOpen.invoke(raw);
                return new CachedConnection(raw);
            }
            pending = new PendingConnection();
            waiters.add(pending);
        }
        Long wait = timeout.get();
        if (wait != null) {
            timer.schedule(() -> {
                boolean expired;
                synchronized (this) {
                    expired = waiters.remove(pending);
                }
                if (expired) pending.fail(new TimeoutException());
            }, wait, TimeUnit.MILLISECONDS);
        }
        return pending.awaitConnection(continuation);
    }

    /** Gives a connection back: to the first caller waiting, or to the free ones. */
    public void recycle(CachedConnection connection) {
        PendingConnection next;
        synchronized (this) {
            lent.values().remove(connection);
            next = waiters.poll();
            if (next == null) free.push(connection);
        }
        if (next != null) next.deliver(connection);
    }
}
