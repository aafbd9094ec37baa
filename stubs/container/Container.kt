// Stand-in for the MVI container's context and intent syntax: the state, the reduce step and posted side effects.
package container

import coroutines.Continuation
import functions.Function1
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import state.UiStateWrapper
import velteno.UnitResult

/** What an intent runs against: the state, and the side effects it posts. */
class ContainerContext(initialState: Any?) {
    @JvmField
    val stateFlow = MutableStateFlow(initialState)

    @JvmField
    val sideEffects = Channel<Any?>(Channel.UNLIMITED)

    /** Applies reducer to the current state. */
    @Synchronized
    fun reduce(reducer: Function1<Any?, Any?>) {
        stateFlow.value = reducer.invoke(UiStateWrapper(stateFlow.value))
    }
}

/** The receiver of an intent's block. */
class ContainerSyntax(@JvmField val context: ContainerContext) {
    val state: Any?
        get() = context.stateFlow.value

    /** The reduce step: the next state is what reducer makes of the current one. */
    fun edit(cont: Continuation<*>?, reducer: Function1<Any?, Any?>): Any? {
        context.reduce(reducer)
        return UnitResult
    }

    fun postSideEffect(sideEffect: Any?) {
        context.sideEffects.trySend(sideEffect)
    }
}
