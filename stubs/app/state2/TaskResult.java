// Stand-in for the result a task state reports.
package app.state2;

public class TaskResult {
}
