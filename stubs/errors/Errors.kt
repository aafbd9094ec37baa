// Stand-in for the Kotlin runtime's error(message), the illegal-state throw.
package errors

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

fun illegalState(message: String): Nothing = Errors.illegalState(message)
