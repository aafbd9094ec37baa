/*
 * Empty final subclass of TaskBase that adds no members of its own.
 */
package app.task;

import app.internal.TaskBase;

public final class BlockingTask extends TaskBase {
}
