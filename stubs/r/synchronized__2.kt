// Stand-in for kotlinx.coroutines' Dispatchers object.
package r

object synchronized__2 {
    /** The object itself, for Kotlin callers that name it as Java ones do. */
    val INSTANCE: synchronized__2
        get() = this
}
