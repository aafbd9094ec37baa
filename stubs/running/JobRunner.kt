// Stand-in for what runs a hooked job.
package running

import coroutines.Continuation
import jobs.HookedJob

interface JobRunner {
    fun run(job: HookedJob, cont: Continuation<*>?): Any?
}
