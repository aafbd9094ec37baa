// Stand-in for a bundled merged lambda that reads a source's current value (kind 16).
package selectors

import functions.Function0
import streams.Source

class SourceSelector(@JvmField val kind: Int, @JvmField val source: Source) : Function0<Any?> {
    override fun invoke(): Any? = source.value
}
