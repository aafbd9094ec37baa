/*
 * Immutable settings value: side-effect buffer size, idling registry, two dispatchers, an optional
 * exception handler and a stop timeout.
 */
package settings

import app.idling.IdlingRegistry
import runtime.Dispatcher
import runtime.ErrorHandler

data class RealSettings(
    public val sideEffectBufferSize: Int,
    public val idlingRegistry: IdlingRegistry,
    public val eventLoopDispatcher: Dispatcher,
    public val intentLaunchingDispatcher: Dispatcher,
    public val exceptionHandler: ErrorHandler?,
    public val repeatOnSubscribedStopTimeout: Long,
)
