package coroutines

/**
 * The result goes to resumeWith as an untyped value.
 */
interface Continuation<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine with the [result] value.
     */
    fun resumeWith(result: Any?)

}
