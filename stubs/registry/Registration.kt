// Stand-in for a text input session's registration with its host.
package registry

class Registration(@JvmField val registry: Any?, @JvmField val handle: Any?)
