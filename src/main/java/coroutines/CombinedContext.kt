package coroutines

import app.mapping.ActionLambda
import functions.Function2
import java.io.Serializable

class CombinedContext(
    val left: CoroutineContext,
    val element: ContextElementOwner,
) : CoroutineContext, Serializable {

    /**
     * The left side folds first, so elements are visited from the innermost left outward to this
     * element.
     */
    override fun <R> fold(operation: Function2<R, ContextElementOwner, R>, initial: R): R =
        operation(left.fold(operation, initial), element)

    override fun get(key: ContextKey<*>): ContextElementOwner? {
        var cur = this
        while (true) {
            // The newest element is checked first, so it wins over an older element with the same
            // key.
            cur.element.get(key)?.let { return it }
            val next = cur.left
            // This walks the left chain in a loop instead of recursing, so stack depth stays
            // constant for long chains.
            if (next is CombinedContext) cur = next else return next.get(key)
        }
    }

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        // If this element has the key, it is dropped and the left side is kept as it is.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps the existing instance.
            newLeft === left -> this
            // Only this element is left, so it is returned without a wrapper.
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = ContextSupport.plus(this, context)

    /**
     * Compares a combined coroutine context with another context and checks equality.
     *
     * Two combined contexts are considered equal if they are the same object, or if they contain
     * the same number of elements and all elements match by their keys and values.
     *
     * @param other The object to compare with this coroutine context.
     * @return `true` if the contexts are the same object or have the same number of elements and matching
     * elements; otherwise `false`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes plus every element found in the other context means both hold the same
        // elements.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                // This relies on the innermost left being a single element.
                val last = next as ContextElementOwner
                return other[last.key] == last
            }
            cur = next
        }
    }

    // Element count: the innermost left element plus one per nesting level
    private fun size(): Int {
        var cur = this
        // Counts this element and the innermost left, so CombinedContext(CombinedContext(A, B), C)
        // gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Returns a hash code value for the combined coroutine context.
     *
     * @return A hash code value representing the combined coroutine context.
     */
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    /**
     * Returns a string representation of the combined coroutine context.
     *
     * @return A string representation of the combined coroutine context.
     */
    override fun toString(): String {
        return "[" + fold(ActionLambda(8), "") + "]"
    }

}
