// Stand-in for a session that replaces a previous one: its job, cancelled and joined by the next, and the value its block gets.
package prn

import concurrency.JobBase

class MutexSession(job: JobBase?, @JvmField val break__3: Any?) {
    @JvmField
    val assert__3 = SessionJob()

    /** A job that is cancelled and then waited for. */
    class SessionJob : JobBase() {
        fun class__3(cause: Throwable?) = complete()

        fun interface__3(cont: coroutines.Continuation<*>?): Any? = velteno.UnitResult
    }
}
