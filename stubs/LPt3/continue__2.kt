// Stand-in for a bundled merged suspend lambda a Compose effect launches (kind 6): it runs the function with the scope.
package LPt3

import Com3.app_2
import functions.Function1
import functions.Function2

class continue__2(
    @JvmField val scope: app_2,
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val state: volatile_.break__2,
    @JvmField val handle: volatile_.instanceof__2,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = block.invoke(this.scope)
}
