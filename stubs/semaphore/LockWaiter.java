// Stand-in for kotlinx.coroutines' Mutex waiter (no members are called here).
package semaphore;

public final class LockWaiter {
}
