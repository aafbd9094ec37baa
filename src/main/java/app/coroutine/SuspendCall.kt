/*
 * Packs a suspending call with a receiver and two arguments as a one-argument coroutine lambda,
 * branching on kind. Kind 0 runs a block through BlockRunner.runBlock and returns its result;
 * other kinds delete entries through InstalledAppDaoImpl.deleteByPackage and return Unit. invoke
 * creates a new instance for the given continuation and starts it at label 0; a resume enters at
 * label 1.
 */
package app.coroutine

import Lpt5.valrabex_2
import app.installed.InstalledAppDaoImpl
import app.lambda.ArityLambda
import core.throwOnFailure
import coroutines.Continuation
import errors.illegalState
import functions.Function1
import functions.Function2
import intrinsics.CoroutineMarkers
import velteno.UnitResult

// Kind 0 hands a block to a BlockRunner; any other kind calls the DAO.
class SuspendCall(val receiver: Any?, val firstArg: Any?, val secondArg: Any?, continuation: Continuation<Any?>?, val kind: Int) : ArityLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 before the first step, 1 after the call has been started; other values fail as an illegal
     * resume.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (this.kind) {
            0 -> {
                val owner: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        // On resume the value delivered to this continuation is the block's
                        // result.
                        owner = result
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        owner = null
                    }
                } else {
                    result.throwOnFailure()
                    val runner = this.receiver as BlockRunner
                    val target = this.firstArg as valrabex_2
                    val block = this.secondArg as Function2<Any?, Any?, Any?>
                    label = 1
                    // The runner gets this object as its continuation, so a suspended run later
                    // resumes here at label 1.
                    val outcome = runner.runBlock(target, block, this)
                    owner = outcome
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return owner
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after the delete only checks for failure and then falls through to
                    // return Unit.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val dao = this.receiver as InstalledAppDaoImpl
                    val first = this.firstArg as String
                    val second = this.secondArg as String
                    label = 1
                    val deleteByPackage = InstalledAppDaoImpl.deleteByPackage(dao, first, second, this)
                    if (deleteByPackage === suspended) return suspended
                }
            }
        }
        return UnitResult.INSTANCE
    }

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        return if (this.kind == 0) {
            // Arguments are cast back to their kind's types so a wrong receiver fails here before
            // any call.
            val call = SuspendCall(this.receiver as BlockRunner, this.firstArg as valrabex_2, this.secondArg as Function2<Any?, Any?, Any?>, completion, 0)
            call.invokeSuspend(UnitResult.INSTANCE)
        } else {
            val call = SuspendCall(this.receiver as InstalledAppDaoImpl, this.firstArg as String, this.secondArg as String, completion, 1)
            call.invokeSuspend(UnitResult.INSTANCE)
        }
    }
}
