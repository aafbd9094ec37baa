// Stand-in for the Kotlin runtime's LinkedHashSet of table names, as the name filter fills it (the names may be null).
package names

class StringSet : LinkedHashSet<String?>() {
    /** The names, as a set. */
    val entries: Set<String?>
        get() = this
}
