// Stand-in for a merged Compose lambda that gives a composition local's default value; only constructed here.
package app.holder;

public final class ExecutorConfig {
    public final int kind;

    public ExecutorConfig(int kind) {
        this.kind = kind;
    }
}
