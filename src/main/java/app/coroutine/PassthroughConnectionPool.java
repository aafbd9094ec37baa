/*
 * Pool that serves every top-level execute call from one lazily opened connection. execute first
 * looks for a ConnectionElement in the caller's coroutine context. If one is there, block runs on
 * that scope. Otherwise the shared connection is wrapped with factory in a new
 * PassthroughConnection, and block runs under withContext with a new element, so nested calls
 * reuse that scope. close shuts the connection only if it was ever opened.
 */
package app.coroutine;

import app.flow.SignHelperSuspendLambda;

import app.flow.TaskInvoker;

import app.jobs.JobUtils;

import app.lambda.ResumeHandler;

import velteno.LazyValue;

import app.db.DbConnection;

import app.db.DbDriver;

import functions.Function2;

public final class PassthroughConnectionPool implements ConnectionPool {
    public final Function2 factory;
    public final LazyValue cache;
    public final DbDriver driver;
    public final String fileName;

    public PassthroughConnectionPool(DbDriver driver, String fileName, Function2 factory) {
        this.driver = driver;
                this.fileName = fileName;
                this.factory = factory;
                // The connection is not opened here. It opens on the first getValue call and is reused
                // after that.
                this.cache = new LazyValue(() -> this.driver.open(this.fileName));
    }

    @Override
    public final void close() throws Exception {
        LazyValue lazy = this.cache;
        // Skipped when execute never opened a connection, so close never opens one just to close it.
        if (lazy.isInitialized()) {
            DbConnection connection = (DbConnection) lazy.getValue();
            connection.close();
        }
    }

    @Override
    public final Object execute(boolean debug, Function2 block, ResumeHandler continuation) {
        // The lookup returns null when no enclosing execute has added an element, which sends the
        // call down the top-level path below.
        ConnectionElement element = (ConnectionElement) continuation.getContext().get(ConnectionElement.marker);
        PassthroughConnection holder = element != null ? element.connection : null;
        // Nested calls run block on the enclosing scope, and this step's connection is left untouched.
        if (holder != null) {
            return block.invoke(holder, continuation);
        }
        // The first top-level call triggers driver.open through the cache; later calls receive the
        // same connection object.
        DbConnection connection = (DbConnection) this.cache.getValue();
        // Each top-level call gets its own wrapper around the shared connection, so two sequential
        // calls produce two PassthroughConnection objects over one DbConnection.
        PassthroughConnection scopedConnection = new PassthroughConnection(this.factory, connection);
        // Putting ConnectionElement into the context lets block and its nested execute calls find this
        // scope.
        return JobUtils.withContext(new ConnectionElement(scopedConnection), (Function2) (scope, cont) -> block.invoke(scopedConnection, cont), continuation);
    }

}
