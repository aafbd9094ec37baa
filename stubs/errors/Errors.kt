// Stand-in for the Kotlin runtime's error(message), the illegal-state throw.
package errors

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** The error for a value that a branch does not expect. */
    @JvmStatic
    fun unexpected(value: Any?): RuntimeException = IllegalStateException("Unexpected value: $value")
}

fun illegalState(message: String): Nothing = Errors.illegalState(message)
