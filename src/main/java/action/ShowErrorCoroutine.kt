package action

import app.lambda.ArityLambda
import app.prefs.ChunkedLogger
import container.ContainerSyntax
import coroutines.Continuation
import functions.Function2
import text.Message
import text.PlainText
import velteno.UnitResult

/** The intent that tells the user of an error: it logs the error and posts its message as a side effect. */
class ShowErrorCoroutine(
    @JvmField val viewModel: SignViewModel,
    @JvmField val error: Throwable,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var syntax: ContainerSyntax? = null

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ShowErrorCoroutine(viewModel, error, completion, kind).also { it.syntax = value as ContainerSyntax }

    override fun invokeSuspend(result: Any?): Any? {
        ChunkedLogger.logError(error)
        syntax!!.postSideEffect(Message(PlainText(error.message ?: error.toString())))
        return UnitResult
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>?, p1) as ShowErrorCoroutine).invokeSuspend(UnitResult)
}
