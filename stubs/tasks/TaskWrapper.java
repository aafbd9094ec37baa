// Stand-in for a wrapper around a task source.
package tasks;

public final class TaskWrapper {
    public final TaskSource source;

    public TaskWrapper(TaskSource source) {
        this.source = source;
    }
}
