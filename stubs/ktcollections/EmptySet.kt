// Stand-in for the Kotlin runtime's empty set (kotlin.collections.EmptySet).
package ktcollections

/**
 * Delegation does not cover equals, so unlike Kotlin's EmptySet this equals no other empty set.
 */
object EmptySet : Set<Nothing> by emptySet() {
    /** The object itself, for Kotlin callers that name it as Java ones do. */
    val INSTANCE: EmptySet
        get() = this
}
