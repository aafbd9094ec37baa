package coroutines2

import kotlin.jvm.internal.Ref

/**
 * Loops over holder. Each UpdateEvent goes to the callback, then the next element is awaited from
 * channel.events. A StopEvent or CancelEvent ends the loop, and holder keeps that last element for
 * the caller.
 */
class SuspendRefLambda(

    @JvmField val holder: Ref.ObjectRef<Any?>,

    @JvmField val channel: TableObserverState,

    completion: a.catch__2?
) : c.else__2(2, completion),
    i.finally__2 {

    @JvmField var cursor: Ref.ObjectRef<Any?>? = null
    @JvmField var label: Int = 0
    @JvmField var pending: Any? = null

    override fun class__3(
        completion: a.catch__2?,
        value: Any?
    ): a.catch__2 {

        val instance = SuspendRefLambda(
            holder,
            channel,
            completion
        )

        // The callback passed to invoke, kept in pending so it survives a suspension.
        instance.pending = value

        return instance
    }

    override fun default__2(result: Any?): Any? {

        val function: i.extends__2

        when (label) {

            0 -> {

                velteno.false__2.super__3(result)

                function =
                    pending as i.extends__2
            }

            1 -> {

                val cursor = this.cursor

                function =
                    pending as i.extends__2

                velteno.false__2.super__3(result)

                // Resume path: the awaited value becomes the new holder element before the loop
                // checks it again.
                cursor!!.element =
                    result as ContinuationHost?
            }

            else -> {

                Activity.DispatchFunction
                    .throwStateError(
                        "call to 'resume' " +
                        "before 'invoke' with coroutine"
                    )

                return null
            }
        }

        // Feeds updates to the callback until a stop or cancel event arrives.
        while (true) {

            val ref = holder
            val model = ref.element

            if (model is StopEvent ||
                model is CancelEvent) {

                return velteno.instanceof__2.INSTANCE
            }

            val update =
                model as? UpdateEvent

            // Elements that are neither stop, cancel nor update reach no callback.
            if (update != null) {

                function.invoke(update)
            }

            val next =
                channel.events

            val received: ContinuationHost?

            if (next != null) {

                // Function, ref and label are saved before the await so branch 1 can rebuild them
                // on resume.
                pending = function
                cursor = ref
                label = 1

                val result2 =
                    t.class__2.synchronized__3(
                        next,
                        this
                    )

                if (result2 ==
                    b.assert__2.COROUTINE_SUSPENDED) {

                    return b.assert__2.COROUTINE_SUSPENDED
                }

                received =
                    result2 as ContinuationHost?

            } else {

                received = null
            }

            // Same store as the resume path, used when the await completed without suspending.
            ref.element = received
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        val callback =
            p1 as i.extends__2?

        val completion =
            p2 as a.catch__2?

        val instance =
            class__3(completion, callback)
                as SuspendRefLambda

        return instance.default__2(
            velteno.instanceof__2.INSTANCE
        )
    }
}
