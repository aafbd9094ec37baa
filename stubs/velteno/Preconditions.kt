// Stand-in for the Kotlin runtime's check that a branch is never reached.
package velteno

object Preconditions {
    @JvmStatic
    fun checkNotReached(): Nothing = throw IllegalStateException("This branch is never reached")

    /** The Kotlin runtime's throw for a value that must be there and is not. */
    @JvmStatic
    fun throwMissing(): Nothing = throw KotlinNullPointerException()

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    /** The Kotlin runtime's require failure: an IllegalArgumentException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** The bare IllegalStateException of an unexpected branch. */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    /** The Kotlin runtime's copyOfRange end check: toIndex (end) is greater than size (size). */
    @JvmStatic
    fun checkRangeIndex(end: Int, size: Int, middle: String, start: String): Nothing = throw IndexOutOfBoundsException(start + end + middle + size + ").")

    @JvmStatic
    fun requireArg(message: String): Nothing = throw IllegalArgumentException(message)
}
