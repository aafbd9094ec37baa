/*
 * Implements a FlowCollector whose emit behaviour is selected by state, with scope, arg and
 * continuation reinterpreted in each mode. State 0 runs a Room suspending transaction built from a
 * RowFactory and emits its result to the stored downstream collector, resuming through a
 * ResultFrame label machine. State 1 sets a ContentHolder to a predicate result when the emitted
 * value is true. Any other state, including the 2 set by the context constructor, forwards each
 * value through withContextUndispatched into the saved context.
 */
package app.coroutine

import app.mapping.RowFactory
import app.anim.keyframe.PredicateArgs
import Lpt5.RoomDatabaseKt
import androidx.room.RoomDatabase
import app.coroutineflow.FlowCollector
import app.holder.ContentHolder
import core.throwOnFailure
import coroutines.Continuation
import coroutines.CoroutineContext
import errors.illegalState
import functions.Function2
import intrinsics.CoroutineMarkers
import velteno.UnitResult

class StateMachine : FlowCollector {
    /**
     * Chooses the emit branch: 0, 1, or anything else; it is fixed at construction.
     */
    val state: Int
    val scope: Any?
    val arg: Any?
    val continuation: Any?

    constructor(downstream: FlowCollector, context: CoroutineContext) {
        this.state = 2
        this.scope = context
        // Folds the context with countAll starting at 0; the result travels as arg to
        // withContextUndispatched.
        this.arg = context.fold(coroutinecontexts.ThreadContexts.countAll, 0)
        this.continuation = flowsharing.EmitLambda(downstream, null, 4)
    }

    constructor(scope: Any?, arg: Any?, continuation: Any?, id: Int) {
        this.state = id
        this.scope = scope
        this.arg = arg
        this.continuation = continuation
    }

    override fun emit(value: Any?, completion: Continuation<*>?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                val frame: ResultFrame
                // A frame with the sign bit set is being resumed; otherwise a new one is started.
                if (completion is ResultFrame && ((completion.label and Int.MIN_VALUE) != 0)) {
                    // Clears the sign bit, e.g. a label of Int.MIN_VALUE + 1 becomes 1, so the
                    // label switch sees the real step.
                    val bits = completion.label - Int.MIN_VALUE
                    completion.label = bits
                    frame = completion
                } else {
                    frame = ResultFrame(this, completion)
                }
                var result: Any? = frame.result
                val collector: FlowCollector?
                when (frame.label) {
                    0 -> {
                        result.throwOnFailure()
                        collector = this.scope as FlowCollector
                        val database = this.arg as RoomDatabase
                        val body = this.continuation as RowFactory
                        frame.collector = collector
                        frame.label = 1
                        // Label is set to 1 before the call so a later resume skips straight to
                        // emitting the produced result.
                        result = RoomDatabaseKt.performSuspending(database, true, false, body, frame)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = frame.collector
                        result.throwOnFailure()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return UnitResult.INSTANCE
                    }
                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The collector reference is dropped before emitting, and label 2 makes a resume
                // after emit just return Unit.
                frame.collector = null
                frame.label = 2
                if (collector!!.emit(result, frame) === suspended) {
                    return suspended
                }
                return UnitResult.INSTANCE
            }
            1 -> {
                // When the value is false the holder becomes false without calling the predicate.
                val booleanValue = value as Boolean
                val args = this.arg as PredicateArgs
                (this.scope as ContentHolder).value = if (booleanValue)
                    ((this.continuation as ContentHolder).value as Function2<Any?, Any?, Any?>)
                        .invoke(args.firstArg(), args.secondArg.value) as Boolean
                else false
                return UnitResult.INSTANCE
            }
            else -> {
                val outcome = flowinternal.UndispatchedContext.withContextUndispatched(this.scope as CoroutineContext, value, this.arg, this.continuation as flowsharing.EmitLambda, completion)
                // A suspension marker is passed up unchanged; any completed outcome is reported as
                // Unit.
                return if (outcome !== suspended) UnitResult.INSTANCE else outcome
            }
        }
    }
}
