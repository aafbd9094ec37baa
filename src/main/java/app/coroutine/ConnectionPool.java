/*
 * Contract for running a block on a connection scope; pools are AutoCloseable and must be closed
 * after use.
 */
package app.coroutine;

import functions.Function2;

import app.lambda.ResumeHandler;

public interface ConnectionPool extends AutoCloseable {
    /**
     * Runs block against a connection scope. PassthroughConnectionPool never reads the debug flag.
     */
    Object execute(boolean debug, Function2 block, ResumeHandler continuation);
}
