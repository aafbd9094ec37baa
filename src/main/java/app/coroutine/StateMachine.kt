package app.coroutine

import app.mapping.RowFactory
import app.anim.keyframe.PredicateArgs
import Lpt5.Application_2
import androidx.room.RoomDatabase

class StateMachine : u.continue__2 {
    val state: Int
    val scope: Any?
    val `arg`: Any?
    val continuation: Any?

    constructor(downstream: u.continue__2, context: a.default_) {
        this.state = 2
        this.scope = context
        this.`arg` = context.else__3(w.default_.catch__3, 0)
        this.continuation = u.final__2(downstream, null, 4)
    }

    constructor(scope: Any?, arg: Any?, continuation: Any?, id: Int) {
        this.state = id
        this.scope = scope
        this.`arg` = arg
        this.continuation = continuation
    }

    override fun break__3(value: Any?, completion: a.catch__2): Any? {
        val suspended = b.assert__2.COROUTINE_SUSPENDED
        // The state is fixed at construction; the two-argument constructor always selects state 2.
        when (this.state) {
            0 -> {
                val frame: ResultFrame
                // A frame with the sign bit set is being resumed; otherwise a new one is started.
                if (completion is ResultFrame && ((completion.label and Int.MIN_VALUE) != 0)) {
                    // Removing the sign bit restores the stored label. For example, Int.MIN_VALUE
                    // or 1 is -2147483647, and minus Int.MIN_VALUE gives 1.
                    val bits = completion.label - Int.MIN_VALUE
                    completion.label = bits
                    frame = completion
                } else {
                    frame = ResultFrame(this, completion)
                }
                var result: Any? = frame.result
                val collector: u.continue__2?
                when (frame.label) {
                    0 -> {
                        velteno.false__2.super__3(result)
                        collector = this.scope as u.continue__2
                        val database = this.arg as RoomDatabase
                        val body = this.continuation as RowFactory
                        // The collector is kept in the frame because it is still needed when the
                        // frame is resumed at label 1.
                        frame.collector = collector
                        frame.label = 1
                        result = Application_2.true__3(database, true, false, body, frame)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = frame.collector
                        velteno.false__2.super__3(result)
                    }
                    2 -> {
                        velteno.false__2.super__3(result)
                        return velteno.instanceof__2.INSTANCE
                    }
                    else -> {
                        Activity.StateErrors.throwStateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The field is cleared before the hand-off so the frame stops holding the
                // collector. Label 2 makes a later resume return INSTANCE directly.
                frame.collector = null
                frame.label = 2
                if (collector!!.break__3(result, frame) === suspended) {
                    return suspended
                }
                return velteno.instanceof__2.INSTANCE
            }
            1 -> {
                // When the value is false, state 1 stores false without calling the predicate.
                val booleanValue = value as Boolean
                val args = this.arg as PredicateArgs
                (this.scope as con.g2).value = if (booleanValue)
                    ((this.continuation as con.m1_2).value as i.finally__2)
                        .invoke(args.firstArg(), args.secondArg.value) as Boolean
                else false
                return velteno.instanceof__2.INSTANCE
            }
            else -> {
                val outcome = v.case__2.assert__3(this.scope as a.default_, value, this.arg, this.continuation as u.final__2, completion)
                // Any outcome other than the suspended marker becomes the shared INSTANCE result.
                return if (outcome !== suspended) velteno.instanceof__2.INSTANCE else outcome
            }
        }
    }
}
