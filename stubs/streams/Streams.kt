// Stand-in for bundled Compose stream ends: a receiver of values and a source they are selected from.
package streams

import coroutines.Continuation

interface Receiver {
    fun receive(value: Any?, cont: Continuation<*>?): Any?
}

/** A source whose current value a selector reads. */
open class Source(@JvmField var value: Any?)
