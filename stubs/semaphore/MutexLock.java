// Stand-in for kotlinx.coroutines' MutexImpl: its owner field, and unlock, handing on to a kotlinx Mutex.
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutexLock {
    /**
     * The wrapped mutex never updates this field, unlike MutexImpl's own owner field.
     */
    public volatile Object owner;
    public static final AtomicReferenceFieldUpdater<MutexLock, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexLock.class, Object.class, "owner");
    public final Mutex mutex = MutexKt.Mutex(false);

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
