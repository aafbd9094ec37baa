/*
 * A test continuation on the empty context that stores whatever it is resumed with in result,
 * which stays null until then.
 */
package app.flow

import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext

/** The caller's end of a coroutine in these tests: keeps what it is resumed with. */
internal class Completion : Continuation<Any?> {
    var result: Any? = null
    override val context: CoroutineContext get() = EmptyContext
    override fun resumeWith(result: Any?) {
        this.result = result
    }
}
