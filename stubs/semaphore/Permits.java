// Stand-in for kotlinx.coroutines' SemaphoreImpl: release, handing on to a kotlinx Semaphore.
package semaphore;

import kotlinx.coroutines.sync.SemaphoreKt;

public final class Permits {
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public Permits(int permits, int acquired) {
        semaphore = SemaphoreKt.Semaphore(permits, acquired);
    }

    public void release() {
        semaphore.release();
    }
}
