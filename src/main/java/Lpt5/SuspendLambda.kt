/*
 * Holds two coroutine bodies in one class, chosen by variant. Variant 0 passes a cursor holder to
 * the tracker's checkInvalidatedTables and returns what that call returns. Any other variant takes
 * a receiver and asks whether it is empty. If it is not, it runs a new variant-0 lambda through
 * receiver.execute in IMMEDIATE mode and returns the resulting set. It returns an empty set when
 * the receiver is empty or a SQLException is caught. create copies the tracker into a new instance
 * holding the argument, and invoke starts that copy.
 */
package Lpt5

import android.database.SQLException
import coroutines.Continuation
import app.coroutine.CursorHolder
import functions.Function2
import core.throwOnFailure
import velteno.UnitResult
import intrinsics.CoroutineMarkers
import app.lambda.ArityLambda
import errors.illegalState
import ktcollections.EmptySet
import transactor.TransactionMode

class SuspendLambda(
    val dispatcher: TriggerBasedInvalidationTracker,
    completion: Continuation<Any?>?,
    // 0 dispatches a cursor holder, any other value queries a receiver
    val variant: Int,
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Argument handed to create(), kept across suspension
    var argument: Any? = null

    /**
     * Variant 0 uses states 0 and 1; the other variant uses 0, 1 after isEmpty and 2 after
     * execute.
     */
    var label: Int = 0

    override fun create(
        completion: Continuation<Any?>?,
        value: Any?,
    ): Continuation<Any?> {
        // Any nonzero variant becomes 1 in the copy, so variant 3 and variant 1 behave alike.
        when (variant) {
            0 -> {
                val suspendLambda: SuspendLambda = SuspendLambda(dispatcher, completion, 0)
                suspendLambda.argument = value
                return suspendLambda
            }
            else -> {
                val suspendLambda: SuspendLambda = SuspendLambda(dispatcher, completion, 1)
                suspendLambda.argument = value
                return suspendLambda
            }
        }
    }

    /**
     * p1 is cast to the type the variant expects, so a value of another type fails the cast before
     * any work starts.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val holder = p1 as CursorHolder?
                return (create(p2 as Continuation<Any?>?, holder) as SuspendLambda).invokeSuspend(UnitResult.INSTANCE)
            }
            else -> {
                val receiver = p1 as Receiver?
                return (create(p2 as Continuation<Any?>?, receiver) as SuspendLambda).invokeSuspend(UnitResult.INSTANCE)
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                var outcome: Any? = result
                if (state != 0) {
                    // Resumed after checkInvalidatedTables. A failure is rethrown, otherwise the dispatch
                    // result is returned as is.
                    if (state == 1) {
                        outcome.throwOnFailure()
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    outcome.throwOnFailure()
                    val holder = argument as CursorHolder?
                    label = 1
                    // The label is set before the call so that a resume lands in state 1; any
                    // result, including the suspension marker, goes straight back to the caller.
                    outcome = TriggerBasedInvalidationTracker.checkInvalidatedTables(dispatcher, holder, this)
                }
                return outcome
            }
            else -> {
                val state = label
                var outcome: Any? = result
                // A SQLException while querying yields an empty set
                run query@{
                    val receiver: Receiver
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                // State 2 is a resume after execute: a rethrown SQLException gives
                                // an empty set, and any other result leaves the block and is
                                // returned as the set.
                                try {
                                    outcome.throwOnFailure()
                                    return@query
                                } catch (e: SQLException) {
                                    return EmptySet.INSTANCE
                                }
                            }
                            illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // State 1 is a resume after isEmpty, and the receiver is read back from
                        // argument, where it was stored before suspending.
                        receiver = argument as Receiver
                        outcome.throwOnFailure()
                    } else {
                        outcome.throwOnFailure()
                        receiver = argument as Receiver
                        // Stored so the receiver survives a suspension in isEmpty.
                        argument = receiver
                        label = 1
                        outcome = receiver.isEmpty(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // outcome now holds the isEmpty answer, whether it was returned directly or
                    // delivered on resume.
                    if (outcome as Boolean) {
                        return EmptySet.INSTANCE
                    }
                    try {
                        val mode: TransactionMode = TransactionMode.IMMEDIATE
                        // The block given to execute is a variant-0 lambda with no completion, so
                        // whatever it is invoked with is handled as a cursor holder.
                        val query: SuspendLambda = SuspendLambda(dispatcher, null, 0)
                        // Cleared because the state 2 resume path does not read the receiver.
                        argument = null
                        label = 2
                        outcome = receiver.execute(mode, query, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: SQLException) {
                        return EmptySet.INSTANCE
                    }
                }
                try {
                    // The set from execute is returned here, whether it was returned directly or
                    // delivered through a resume in state 2.
                    return outcome as Set<*>?
                } catch (e: SQLException) {
                }
                return EmptySet.INSTANCE
            }
        }
    }
}
