// Stand-in for the Kotlin runtime's toList of a collection.
package ktcollections

object CollectionUtils {
    @JvmStatic
    fun toList(elements: Collection<*>): List<Any?> = ArrayList(elements)

    /** lastOrNull of a list. */
    @JvmStatic
    fun latest(elements: List<*>): Any? = elements.lastOrNull()
}
