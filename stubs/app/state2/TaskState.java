// Stand-in for the state a text toolbar task keeps: its bundler, text, result, payload, arguments and listener token.
package app.state2;

public class TaskState {
    public Bundler bundle;
    public String text;
    public TaskResult result;
    public Object payload;
    public Object[] args;
    public Object token;

    /** Releases what the state held for its listener. */
    public void release() {
        payload = null;
        args = null;
    }
}
