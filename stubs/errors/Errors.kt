// Stand-in for the Kotlin runtime's error(message), the illegal-state throw.
@file:JvmName("Errors")

package errors

fun illegalState(message: String): Nothing = throw IllegalStateException(message)
