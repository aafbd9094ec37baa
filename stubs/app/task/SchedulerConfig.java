// Stand-in for kotlinx.coroutines' IO parallelism limit: 64, or the number of processors when that is more.
package app.task;

public final class SchedulerConfig {
    /**
     * Ignores the kotlinx.coroutines.io.parallelism system property, which kotlinx reads first.
     */
    public static final int parallelismLimit = Math.max(64, Runtime.getRuntime().availableProcessors());
}
