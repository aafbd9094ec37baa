/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.task;

public final class TaskHelper {
}
