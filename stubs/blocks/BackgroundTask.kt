// Stand-in for a bundled merged suspend lambda that a launched background job runs (kind 2).
package blocks

class BackgroundTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val variant: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
