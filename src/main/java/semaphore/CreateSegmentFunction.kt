/*
 * Same factory as CreateSegment, held as a separate singleton reference to Semaphore.createSegment
 * that builds one SemaphoreSegment per call.
 */
package semaphore

import functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object CreateSegmentFunction : FunctionReferenceImpl(
    2,
    Semaphore::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // Returns a new instance every time, linked to prev, which may be null.
        return SemaphoreSegment(id, prev, 0)
    }
}
