// Stand-in for the Kotlin runtime's throw after a call that returned Nothing.
package velteno

object class__2 {
    @JvmStatic
    fun goto__3(): Nothing = throw IllegalStateException("A function that never returns has returned")
}
