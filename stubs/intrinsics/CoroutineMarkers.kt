// Stand-in for the Kotlin runtime's suspended marker (COROUTINE_SUSPENDED): the one object that every step returns when it suspends.
package intrinsics

object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
