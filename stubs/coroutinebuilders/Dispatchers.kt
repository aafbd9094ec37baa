// Stand-in for kotlinx.coroutines' Dispatchers object.
package coroutinebuilders

object Dispatchers {
    /** The object itself, for Kotlin callers that name it as Java ones do. */
    val INSTANCE: Dispatchers
        get() = this
}
