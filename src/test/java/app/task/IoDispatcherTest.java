/*
 * Tests the IoDispatcher singleton. A dispatched block runs on a thread other than the caller's,
 * and a CompletableFuture carries that thread back. The dispatcher describes itself as
 * Dispatchers.IO. withParallelism returns the same instance at SchedulerConfig.parallelismLimit, a
 * new view for a smaller limit, and rejects zero.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import coroutines.EmptyContext;

public class IoDispatcherTest {
    @Test
    public void blocksRunOnSchedulerThreadsAndOnlyASmallerLimitMakesANewView() throws Exception {
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        IoDispatcher.INSTANCE.dispatch(EmptyContext.INSTANCE, () -> ran.complete(Thread.currentThread()));
        // get() blocks until the block has run, so the comparison sees the thread that actually
        // ran it.
        assertNotEquals(Thread.currentThread(), ran.get());
        assertEquals("Dispatchers.IO", IoDispatcher.INSTANCE.toString());
        assertSame(IoDispatcher.INSTANCE, IoDispatcher.INSTANCE.withParallelism(SchedulerConfig.parallelismLimit));
        assertNotSame(IoDispatcher.INSTANCE, IoDispatcher.INSTANCE.withParallelism(1));
        assertThrows(IllegalArgumentException.class, () -> IoDispatcher.INSTANCE.withParallelism(0));
    }
}
