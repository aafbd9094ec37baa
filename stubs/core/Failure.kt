// Stand-in for the Kotlin runtime's boxed failed result (Result.Failure), its throwOnFailure and exceptionOrNull, and small runtime helpers.
package core

import java.io.Serializable

class Failure(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}

object ResultUtils {
    /** Throws the exception that a failed result carries; any other value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }

    /** The indices from start up to, not including, end. */
    @JvmStatic
    fun indexRange(start: Int, end: Int): IntRange = start until end
}

fun Any?.throwOnFailure() = ResultUtils.throwOnFailure(this)

object ResultAccess {
    /** The exception of a failed result, or null. */
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Failure)?.exception
}

/** Stand-in for the Kotlin runtime's throw for a `when` that no branch matched. */
object Checks {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
