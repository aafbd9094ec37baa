package app.coroutine;

import functions.Function2;

import app.lambda.ResumeHandler;

public interface QueryStep extends AutoCloseable {
    /**
     * Runs block against a connection scope. LazyCursorStep never reads the debug flag.
     */
    Object execute(boolean debug, Function2 block, ResumeHandler continuation);
}
