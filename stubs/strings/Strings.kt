// Stand-in for the Kotlin runtime's string concatenation helper.
package strings

object Strings {
    @JvmStatic
    fun prefixed(value: Int, prefix: String): String = prefix + value
}
