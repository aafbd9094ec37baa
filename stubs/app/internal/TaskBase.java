// Stand-in for kotlinx.coroutines' scheduler task base; only its type is used.
package app.internal;

public abstract class TaskBase {
}
