// Stand-in for kotlinx.coroutines' check of a requested parallelism.
package app.internal;

public final class ParallelismChecks {
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
    }
}
