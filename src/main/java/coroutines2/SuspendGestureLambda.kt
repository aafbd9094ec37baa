package coroutines2

/**
 * Label 0 runs GestureSupport.processGesture once with the receiver given to invoke. Label 1 only
 * finishes after that call resumed.
 */
class SuspendGestureLambda(

    @JvmField val session: r.native__2,

    @JvmField val scope: HandlerScope,

    @JvmField val first: i.extends__2,

    @JvmField val second: i.extends__2,

    @JvmField val handler: i.for__2,

    @JvmField val third: i.extends__2,

    completion: a.catch__2?
) : c.default_(completion),
    i.finally__2 {

    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun class__3(
        completion: a.catch__2?,
        value: Any?
    ): a.catch__2 {

        val instance = SuspendGestureLambda(
            session,
            scope,
            first,
            second,
            handler,
            third,
            completion
        )

        // The receiver travels through result. invoke passes it to class__3 as value, and label 0
        // reads it back from this field.
        instance.result = value

        return instance
    }

    override fun default__2(result: Any?): Any? {

        when (label) {

            0 -> {

                velteno.false__2.super__3(result)

                val receiver =
                    this.result as COm2.com1_2?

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

                return null
            }
        }

        return velteno.instanceof__2.INSTANCE
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        val receiver =
            p1 as COm2.com1_2?

        val completion =
            p2 as a.catch__2?

        return (class__3(completion, receiver)
            as SuspendGestureLambda)
            .default__2(
                velteno.instanceof__2.INSTANCE
            )
    }
}
