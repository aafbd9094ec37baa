package aux

import action.MainUiState
import app.lambda.ArityLambda
import container.ContainerSyntax
import coroutines.Continuation
import functions.Function1
import functions.Function2
import state.UiStateWrapper
import velteno.UnitResult

/** The intent that shows or hides the app icons. */
class PreferenceTask(@JvmField val enabled: Boolean, completion: Continuation<Any?>?) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var syntax: ContainerSyntax? = null

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        PreferenceTask(enabled, completion).also { it.syntax = value as ContainerSyntax }

    override fun invokeSuspend(result: Any?): Any? =
        syntax!!.edit(this, Function1<Any?, Any?> { ((it as UiStateWrapper).state as MainUiState).copy(hideAppIcons = enabled) })

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>?, p1) as PreferenceTask).invokeSuspend(UnitResult)
}
