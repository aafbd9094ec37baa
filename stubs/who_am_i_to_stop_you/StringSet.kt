// Stand-in for the Kotlin runtime's LinkedHashSet of strings.
package who_am_i_to_stop_you

class StringSet : LinkedHashSet<String>()
