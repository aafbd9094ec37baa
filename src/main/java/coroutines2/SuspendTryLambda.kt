package coroutines2

import java.util.concurrent.CancellationException

/**
 * Three lambdas share this class, selected by variant. 0 repeats body while context passes
 * r.null__2.finally__3. 1 hands values from body to a sequence scope until body returns null. 2
 * awaits a first change, then further events until the check inside its loop passes.
 */
class SuspendTryLambda : c.default_, i.finally__2 {

    @JvmField var pending: Any? = null

    @JvmField var label: Int = 0

    @JvmField val variant: Int

    @JvmField var receiver: Any? = null

    @JvmField val body: Any?

    constructor(
        context: a.default_?,
        block: i.finally__2?,
        completion: a.catch__2?
    ) : super(completion) {

        // Variant 0 keeps the context in receiver and the block in body. The value given to
        // class__3 goes to pending.
        variant = 0
        receiver = context
        body = block
    }

    override fun class__3(
        completion: a.catch__2?,
        value: Any?
    ): a.catch__2 {

        val variant = this.variant
        val body = this.body

        return when (variant) {

            0 -> {

                val other = SuspendTryLambda(
                    receiver as a.default_?,
                    body as i.finally__2?,
                    completion
                )

                other.pending = value

                other
            }

            // Variant 1 keeps the sequence scope in receiver; variants 0 and 2 keep the invoke
            // argument in pending.
            1 -> {

                val other = SuspendTryLambda(
                    body as i.assert__2?,
                    completion,
                    1
                )

                other.receiver = value

                other
            }

            else -> {

                val other = SuspendTryLambda(
                    body as super_.com1_2?,
                    completion,
                    2
                )

                other.pending = value

                other
            }
        }
    }

    override fun default__2(
        value: Any?
    ): Any? {

        val variant = this.variant
        var outcome: Any? = b.assert__2.COROUTINE_SUSPENDED
        val body = this.body

        when (variant) {

            0 -> {

                val context = receiver as a.default_?
                val label = this.label
                val pass = COm2.native__2.Final
                var scope: COm2.com1_2? = null
                var activeScope: COm2.com1_2? = null
                var exception: CancellationException? = null
                var step: Int

                // Labels: 0 first entry, 1 resume from block, 2 resume from const__3 after a
                // normal block, 3 resume from const__3 after a cancellation.
                if (label != 0) {

                    if (label != 1) {

                        if (label != 2) {

                            if (label != 3) {

                                Activity.DispatchFunction.throwStateError(
                                    "call to 'resume' " +
                                    "before 'invoke' with coroutine"
                                )

                                return null
                            }

                            scope = pending as COm2.com1_2?
                            velteno.false__2.super__3(value)
                            step = 0

                        } else {

                            scope = pending as COm2.com1_2?

                            step = try {
                                velteno.false__2.super__3(value)
                                0
                            } catch (ex: CancellationException) {
                                exception = ex
                                1
                            }
                        }

                    } else {

                        scope = pending as COm2.com1_2?

                        step = try {
                            velteno.false__2.super__3(value)
                            3
                        } catch (ex: CancellationException) {
                            exception = ex
                            1
                        }
                    }

                } else {

                    velteno.false__2.super__3(value)
                    activeScope = pending as COm2.com1_2?
                    step = 2
                }

                // Steps: 0 restarts with scope, 1 handles a caught cancellation, and 2 runs block
                // while context is active. The else step calls const__3 with pass before the next
                // round.
                gesture@ while (true) {

                    when (step) {

                        0 -> {

                            activeScope = scope
                            step = 2
                        }

                        1 -> {

                            // After a cancellation: rethrow once inactive, else wait again.
                            if (!r.null__2.finally__3(context)) {

                                // exception is never null here, because every path into step 1
                                // stores the caught exception first.
                                throw exception!!
                            }

                            pending = scope
                            this.label = 3

                            // outcome still holds the suspended marker at this point, so equality
                            // means const__3 suspended.
                            if (interface_.class__2.const__3(scope, pass, this) == outcome) {
                                break@gesture
                            }

                            step = 0
                        }

                        2 -> {

                            if (r.null__2.finally__3(context)) {

                                var invoked: Any? = null

                                try {

                                    val block = body as i.finally__2

                                    pending = activeScope
                                    this.label = 1

                                    invoked = block.invoke(activeScope, this)

                                } catch (ex: CancellationException) {

                                    scope = activeScope
                                    exception = ex
                                    step = 1
                                    continue@gesture
                                }

                                if (invoked == outcome) {
                                    break@gesture
                                }

                                scope = activeScope
                                step = 3

                            } else {

                                // Context is no longer active; this is the only normal completion
                                // of variant 0.
                                outcome = velteno.instanceof__2.INSTANCE
                                break@gesture
                            }
                        }

                        else -> {

                            try {

                                pending = scope
                                this.label = 2

                                if (interface_.class__2.const__3(scope, pass, this) == outcome) {
                                    break@gesture
                                }

                                step = 0

                            } catch (ex: CancellationException) {

                                exception = ex
                                step = 1
                            }
                        }
                    }
                }

                return outcome
            }

            1 -> {

                val label = this.label
                var pendingValue: Any? = null
                val sequenceScope: n.default_?
                var step: Int

                // Labels: 0 first entry, 1 resume after a value was handed to the sequence scope.
                if (label != 0) {

                    if (label != 1) {

                        Activity.DispatchFunction.throwStateError(
                            "call to 'resume' " +
                            "before 'invoke' with coroutine"
                        )

                        return null
                    }

                    pendingValue = pending
                    sequenceScope = receiver as n.default_?
                    velteno.false__2.super__3(value)
                    step = 1

                } else {

                    velteno.false__2.super__3(value)
                    sequenceScope = receiver as n.default_?
                    step = 0
                }

                while (true) {

                    if (step != 0) {

                        // pendingValue is null only after body returned null, which ends the
                        // sequence. On resume it holds the last value and body is asked again.
                        if (pendingValue == null) {

                            outcome = velteno.instanceof__2.INSTANCE
                            break
                        }

                        step = 0

                    } else {

                        val next = (body as i.assert__2).invoke()

                        if (next != null) {

                            receiver = sequenceScope
                            pending = next
                            this.label = 1

                            // The return of case__3 is not checked. Variant 1 always reports
                            // suspension after handing a value over, and continues on resume.
                            sequenceScope!!.case__3(next, this)
                            break
                        }

                        pendingValue = null
                        step = 1
                    }
                }

                return outcome
            }

            else -> {

                val tracker = body as super_.com1_2
                val label = this.label
                var result = value
                val change: COm2.super__2
                val scope: COm2.com1_2?
                var step: Int

                // Labels: 0 first entry, 1 resume from awaitFirstChange, 2 resume from break__3
                // inside the loop.
                if (label != 0 && label != 1) {

                    if (label != 2) {

                        Activity.DispatchFunction.throwStateError(
                            "call to 'resume' " +
                            "before 'invoke' with coroutine"
                        )

                        return null
                    }

                    change = receiver as COm2.super__2
                    scope = pending as COm2.com1_2?
                    velteno.false__2.super__3(result)
                    step = 1

                } else {

                    if (label != 0) {

                        scope = pending as COm2.com1_2?
                        velteno.false__2.super__3(result)

                    } else {

                        velteno.false__2.super__3(result)
                        scope = pending as COm2.com1_2?

                        pending = scope
                        this.label = 1

                        // Label 1 is stored first, so a suspended awaitFirstChange resumes in the
                        // label 1 path, which takes the change from result.
                        result = GestureSupport.awaitFirstChange(scope, this, 2)

                        if (result == outcome) {
                            return outcome
                        }
                    }

                    change = result as COm2.super__2
                    val position = change.case__3
                    // tracker.case__3 runs once after the first change, and tracker.break__3 runs
                    // when the loop below finishes.
                    tracker.case__3()
                    step = 0
                }

                // Waits until no change with the same id is still pressed.
                changes@ while (true) {

                    if (step != 0) {

                        val changes = (result as COm2.interface__2).assert__3
                        val size = changes.size

                        for (index in 0 until size) {

                            val other = changes.get(index) as COm2.super__2

                            // Any matching change that still has catch__3 set sends the loop back
                            // to await another event.
                            if (COm2.strictfp__2.class__3(other.assert__3, change.assert__3) && other.catch__3) {

                                step = 0
                                continue@changes
                            }
                        }

                        tracker.break__3()
                        outcome = velteno.instanceof__2.INSTANCE
                        break
                    }

                    pending = scope
                    receiver = change
                    this.label = 2

                    // change is kept in receiver and scope in pending so the label 2 resume can
                    // rebuild both.
                    result = scope!!.break__3(COm2.native__2.Main, this)

                    if (result == outcome) {
                        break
                    }

                    step = 1
                }

                return outcome
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        // The branches differ only in how p1 is cast. class__3 then routes the argument to pending
        // or receiver by variant.
        when (variant) {

            0 -> {

                val scope =
                    p1 as COm2.com1_2?

                val instance =
                    class__3(p2 as a.catch__2?, scope) as SuspendTryLambda

                return instance.default__2(
                    velteno.instanceof__2.INSTANCE
                )
            }

            1 -> {

                val sequenceScope =
                    p1 as n.default_?

                val instance =
                    class__3(p2 as a.catch__2?, sequenceScope) as SuspendTryLambda

                return instance.default__2(
                    velteno.instanceof__2.INSTANCE
                )
            }

            else -> {

                val scope =
                    p1 as COm2.com1_2?

                val instance =
                    class__3(p2 as a.catch__2?, scope) as SuspendTryLambda

                return instance.default__2(
                    velteno.instanceof__2.INSTANCE
                )
            }
        }
    }

    /**
     * Used for variants 1 and 2, where receiver starts null.
     */
    constructor(
        body: Any?,
        completion: a.catch__2?,
        variant: Int
    ) : super(completion) {

        this.variant = variant
        this.body = body
    }
}
