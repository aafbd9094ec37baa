// Stand-in for the Kotlin runtime's collection helpers under the bundled names: a set of an array's elements, a list of an iterable's.
package collections

object Sets {
    @JvmStatic
    fun of(elements: Array<out Any?>): Set<Any?> = linkedSetOf(*elements)
}

object Iterables {
    @JvmStatic
    fun toList(elements: Iterable<*>): List<Any?> = elements.toList()
}
