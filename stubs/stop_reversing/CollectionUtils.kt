// Stand-in for the Kotlin runtime's toList of a collection.
package stop_reversing

object CollectionUtils {
    @JvmStatic
    fun toList(elements: Collection<*>): List<Any?> = ArrayList(elements)
}
