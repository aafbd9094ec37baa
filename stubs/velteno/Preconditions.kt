// Stand-in for the Kotlin runtime's check that a branch is never reached.
package velteno

object Preconditions {
    @JvmStatic
    fun checkNotReached(): Nothing = throw IllegalStateException("This branch is never reached")

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()
}
