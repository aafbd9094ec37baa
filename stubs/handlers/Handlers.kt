// Stand-in for the inputs of the handler blocks that app/flow's lambda forwards to, and a handler run in a scope.
package handlers

import scopes.TaskScope

class HandlerInput

class HandlerState

fun interface ScopedHandler {
    suspend fun invoke(scope: TaskScope): Any?
}
