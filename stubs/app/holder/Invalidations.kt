// Stand-in for Compose runtime's removeRange of the composer's pending invalidations: those located in [start, end) are dropped.
package app.holder

fun removeRange(invalidations: MutableList<Int>, start: Int, end: Int) {
    invalidations.removeAll { it >= start && it < end }
}
