// Stand-in for the Kotlin runtime's throw after a call that returned Nothing.
package velteno

object ThrowHelpers {
    @JvmStatic
    fun nothingReturned(): Nothing = throw IllegalStateException("A function that never returns has returned")

    /** Throws IllegalArgumentException with the message. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
