// Stand-in for the Kotlin runtime's boxed failed result (Result.Failure) and its throwOnFailure.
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
}

fun Any?.throwOnFailure() = ResultUtils.throwOnFailure(this)
