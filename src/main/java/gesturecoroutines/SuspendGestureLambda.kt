/*
 * Runs GestureSupport.processGesture as a resumable two-argument suspend lambda. invoke casts its
 * first argument to the pointer-event receiver and its second to the completion, then asks create
 * for a copy carrying the six captured values. invokeSuspend on that copy reads the receiver back,
 * moves label to 1 and delegates. A suspended marker is passed straight up, and the later resume
 * only checks for failure before finishing with the unit value.
 */
package gesturecoroutines

import app.lambda.SuspendLambdaBase
import core.ResultUtils
import coroutines.Continuation
import functions.Function1
import functions.Function2
import functions.Function3
import intrinsics.CoroutineMarkers
import kotlinx.coroutines.CoroutineScope
import velteno.UnitResult

/**
 * Label 0 runs GestureSupport.processGesture once with the receiver given to invoke. Label 1 only
 * finishes after that call resumed.
 */
class SuspendGestureLambda(

    @JvmField val session: CoroutineScope,

    @JvmField val scope: HandlerScope,

    @JvmField val first: Function1<Any?, Any?>,

    @JvmField val second: Function1<Any?, Any?>,

    @JvmField val handler: Function3<Any?, Any?, Any?, Any?>,

    @JvmField val third: Function1<Any?, Any?>,

    completion: Continuation<Any?>?
) : SuspendLambdaBase(completion),
    Function2<Any?, Any?, Any?> {

    /**
     * 0 before processGesture is called and 1 afterwards; any other value falls to the
     * illegal-state branch.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the receiver, not an outcome; the invokeSuspend parameter of the same name shadows it,
     * hence this.result below.
     */
    @JvmField var result: Any? = null

    override fun create(
        completion: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?> {

        val instance = SuspendGestureLambda(
            session,
            scope,
            first,
            second,
            handler,
            third,
            completion
        )

        // The receiver travels through result. invoke passes it to create as value, and label 0
        // reads it back from this field.
        instance.result = value

        return instance
    }

    override fun invokeSuspend(result: Any?): Any? {

        when (label) {

            0 -> {

                ResultUtils.throwOnFailure(result)

                val receiver =
                    this.result as COm2.AwaitPointerEventScope?

                label = 1

                // label is already 1 here, so a suspension inside processGesture resumes in branch
                // 1 rather than calling it again.
                val result2 =
                    GestureSupport.processGesture(
                        receiver,
                        session,
                        scope,
                        first,
                        second,
                        handler,
                        third,
                        this
                    )

                if (result2 == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    // label stays 1, so the resume with processGesture's outcome enters branch 1.
                    return CoroutineMarkers.COROUTINE_SUSPENDED
                }
            }

            1 -> {

                // A failed outcome from processGesture is rethrown here; a successful one is
                // discarded.
                ResultUtils.throwOnFailure(result)
            }

            else -> {

                errors.Errors.illegalState(
                    "call to 'resume' " +
                    "before 'invoke' with coroutine"
                )

                return null
            }
        }

        // Reached both when processGesture returned without suspending and after a resume, so its
        // return value never leaves this lambda.
        return UnitResult.INSTANCE
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        val receiver =
            p1 as COm2.AwaitPointerEventScope?

        val completion =
            p2 as Continuation<Any?>?

        return (create(completion, receiver)
            as SuspendGestureLambda)
            .invokeSuspend(
                UnitResult.INSTANCE
            )
    }
}
