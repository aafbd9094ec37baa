// Stand-in for a source of work that a task wrapper runs.
package tasks;

public interface TaskSource {
}
