// Stand-in for the Kotlin runtime's LinkedHashSet of strings.
package stringsets

class StringSet : LinkedHashSet<String>()
