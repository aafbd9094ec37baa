package coroutines2

import pRN.d1_2

/**
 * Suspend lambda kept as a state machine. Label 0 runs body once, label 1 is the resume after body
 * suspended, and any other label is rejected as a resume before invoke.
 */
class SuspendChangeLambda(

    @JvmField val body: i.for__2,

    @JvmField val scope: HandlerScope,

    @JvmField val source: COm2.super__2,

    completion: a.catch__2?,

    @JvmField val variant: Int
) : c.else__2(2, completion),
    i.finally__2 {

    @JvmField var label: Int = 0

    override fun class__3(completion: a.catch__2?, value: Any?): a.catch__2 {

        // Both branches build the same copy apart from variant. value is ignored, so the receiver
        // given to invoke never reaches the copy.
        return if (variant == 0) {

            SuspendChangeLambda(
                body,
                scope,
                source,
                completion,
                0
            )

        } else {

            SuspendChangeLambda(
                body,
                scope,
                source,
                completion,
                1
            )
        }
    }

    override fun default__2(result: Any?): Any? {

        var outcome: Any? = null

        when (label) {

            0 -> {

                velteno.false__2.super__3(result)

                val position =
                    source.case__3

                val event =
                    d1_2(position)

                // Set before calling body so that, if body suspends, the resume lands in branch 1
                // instead of running body a second time.
                label = 1

                val result2 =
                    body.invoke(
                        scope,
                        event,
                        this
                    )

                if (result2 == b.assert__2.COROUTINE_SUSPENDED) {
                    return b.assert__2.COROUTINE_SUSPENDED
                }
            }

            1 -> {

                velteno.false__2.super__3(result)
            }

            else -> {

                Activity.DispatchFunction.throwStateError(
                    "call to 'resume' " +
                    "before 'invoke' with coroutine"
                )

                return outcome
            }
        }

        outcome = velteno.instanceof__2.INSTANCE

        return outcome
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        val coroutineScope =
            p1 as r.native__2?

        val completion =
            p2 as a.catch__2?

        return (class__3(completion, coroutineScope)
            as SuspendChangeLambda)
            .default__2(
                velteno.instanceof__2.INSTANCE
            )
    }
}
