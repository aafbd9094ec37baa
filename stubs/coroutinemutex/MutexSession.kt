// Stand-in for a session that replaces a previous one: its job, cancelled and joined by the next, and the value its block gets.
package coroutinemutex

import concurrency.JobBase

class MutexSession(job: JobBase?, @JvmField val value: Any?) {
    @JvmField
    val job = SessionJob()

    /** A job that is cancelled and then waited for. */
    class SessionJob : JobBase() {
        fun cancelJob(cause: Throwable?) = complete()

        fun joinJob(cont: coroutines.Continuation<*>?): Any? = velteno.UnitResult
    }
}
