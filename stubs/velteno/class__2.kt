// Stand-in for the Kotlin runtime's throw after a call that returned Nothing.
package velteno

object class__2 {
    @JvmStatic
    fun goto__3(): Nothing = throw IllegalStateException("A function that never returns has returned")

    /** Throws IllegalArgumentException with the message. */
    @JvmStatic
    fun enum__3(message: String): Nothing = throw IllegalArgumentException(message)
}
