// Stand-in for a bundled merged block that runs a suspend block in a new coroutine scope (kind 4).
package scopeblock

import functions.Function2

class CoroutineScopeBlock(@JvmField val block: Function2<Any?, Any?, Any?>, @JvmField val continuation: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = block.invoke(scope, cont)
}
