/*
 * Keeps cached pages in insertion order under a composite of each page's source key and the root
 * scope qualifier; two registries are equal only when their created cacheKey values match.
 */
package app.registry

import velteno.CacheKeys
import keys.KeyFactory
import app.provider.CachedPage
import session.ScopeRegistry

class CacheRegistry {

    @JvmField
    val cacheKey: String = CacheKeys.create()
    @JvmField
    val seenKeys = LinkedHashSet<Any?>()
    @JvmField
    val entriesByKey = LinkedHashMap<String, CachedPage>()
    @JvmField
    val observers = LinkedHashSet<Any?>()
    @JvmField
    val history = ArrayList<Any?>()

    fun register(page: CachedPage) {

        val composite =
            KeyFactory.keyOf(page.source.key) +
                    "::" +
                    ScopeRegistry.rootScopeQualifier

        // A later page with the same composite key replaces the earlier one but keeps the earlier
        // one's position in iteration order.
        entriesByKey[composite] = page
    }

    override fun equals(other: Any?) =
        this === other
                || other is CacheRegistry
                && cacheKey == other.cacheKey

    override fun hashCode() =
        cacheKey.hashCode()

}
