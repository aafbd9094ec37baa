/*
 * Checks that a WrappedTask runs its Runnable. Its toString gives the delegate's simple class name
 * with its identity hash in hex, then the long value, then Blocking or Non-blocking from the
 * boolean flag.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class WrappedTaskTest {
    @Test
    public void runsTheDelegateAndDescribesItself() {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable r = () -> ran.set(true);
        WrappedTask task = new WrappedTask(r, 42L, true);
        task.run();
        assertTrue(ran.get());
        assertEquals("Task[" + r.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(r)) + ", 42, Blocking]", task.toString());
        assertTrue(new WrappedTask(r, 1L, false).toString().endsWith(", 1, Non-blocking]"));
    }
}
