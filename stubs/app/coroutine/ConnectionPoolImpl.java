// Stand-in for Room's connection pool front (ConnectionPoolImpl.useConnection): lends a connection to a block, within a timeout, and takes it back afterwards.
package app.coroutine;

import app.lambda.ResumeHandler;
import core.ResultUtils;
import functions.Function0;
import functions.Function2;
import intrinsics.CoroutineMarkers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import scopes.ContinuationHost;

/**
 * One Pool serves readers and writers alike, and readOnly only words the timeout message, where
 * Room keeps separate reader and writer pools.
 */
public final class ConnectionPoolImpl implements ConnectionPool {
    private static final ContinuationHost host = new ContinuationHost() {
        @Override
        public CoroutineContext getCoroutineContext() {
            return EmptyCoroutineContext.INSTANCE;
        }
    };

    public final Pool connections;
    public final long timeoutMillis;

    public ConnectionPoolImpl(Pool connections, long timeoutMillis) {
        this.connections = connections;
        this.timeoutMillis = timeoutMillis;
    }

    /** Runs block with a transactor over a connection; a thread that holds one already uses it again. */
    @Override
    public Object execute(boolean readOnly, Function2 block, ResumeHandler continuation) {
        ContinuationWrapper frame;
        if (continuation instanceof ContinuationWrapper && (((ContinuationWrapper) continuation).getSuspendFlags() & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper) continuation;
            frame.setSuspendFlags(frame.getSuspendFlags() - Integer.MIN_VALUE);
        } else {
            frame = new ContinuationWrapper(this, continuation);
        }
        Object result = frame.getResult();
        switch (frame.getSuspendFlags()) {
            case 0: {
                Ref.ObjectRef<Object> body = new Ref.ObjectRef<>();
                body.element = block;
                frame.setBodyRef(body);
                frame.setOuterRef(new Ref.ObjectRef<>());
                CachedConnection held = connections.heldByCurrentThread();
                // A held connection is reused whatever readOnly asks, where Room throws when a
                // writer is wanted over a read-only one.
                if (held != null) {
                    frame.setSuspendFlags(2);
                    return withConnection(block, new PooledConnection(held), frame);
                }
                frame.setSuspendFlags(1);
                Function0 onTimeout = () -> {
                    throw new IllegalStateException("Timed out attempting to acquire a " + (readOnly ? "reader" : "writer") + " connection");
                };
                result = connections.acquireWithTimeout(timeoutMillis, onTimeout, frame);
                if (result == CoroutineMarkers.COROUTINE_SUSPENDED) return result;
            }
            // fall through: a connection was taken
            case 1: {
                ResultUtils.throwOnFailure(result);
                CachedConnection connection = (CachedConnection) result;
                frame.getOuterRef().element = connection;
                frame.setSuspendFlags(2);
                try {
                    result = withConnection((Function2) frame.getBodyRef().element, new PooledConnection(connection), frame);
                } catch (Throwable e) {
                    connections.recycle(connection);
                    throw e;
                }
                if (result == CoroutineMarkers.COROUTINE_SUSPENDED) return result;
                connections.recycle(connection);
                return result;
            }
            default: {
                CachedConnection connection = (CachedConnection) frame.getOuterRef().element;
                if (connection != null) connections.recycle(connection);
                ResultUtils.throwOnFailure(result);
                return result;
            }
        }
    }

    /** Runs block with the transactor as the body of the connection's scope. */
    private static Object withConnection(Function2 block, PooledConnection transactor, ContinuationWrapper frame) {
        Ref.ObjectRef<Object> connection = new Ref.ObjectRef<>();
        connection.element = transactor;
        return new SuspendBlock(block, connection, null).invoke(host, frame);
    }

    /**
     * Nothing is closed here, unlike Room, which closes its pools.
     */
    @Override
    public void close() {
    }
}
