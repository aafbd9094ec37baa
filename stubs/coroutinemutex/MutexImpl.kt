// Stand-in for kotlinx.coroutines' Mutex in the bundled runtime's calling form, handing on to kotlinx.coroutines.
package coroutinemutex

import coroutines.Continuation
import intrinsics.callSuspending
import kotlinx.coroutines.sync.Mutex

open class MutexImpl {
    private val mutex = Mutex()

    /** Locks, suspending while another holds the lock. */
    fun lock(cont: Continuation<*>?): Any? = callSuspending(cont) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** A mutex given as a lambda's target. */
class TargetMutex : MutexImpl()
