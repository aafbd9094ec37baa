/*
 * Checks how locals resolve through ComposerImpl. A remembered local builds its default lazily and
 * only once, and a provided value wins over that default. A computed local derives its value from
 * the composer reading it. Also checks what createResult packs for providing, and that a computed
 * default provider refuses a plain read.
 */
package app.holder

import functions.Function0
import functions.Function1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CompositionLocalTest {
    @Test
    fun aLocalReadsItsProvidedValueElseItsDefaultMadeOnce() {
        var made = 0
        val local = ComposerHelper.remember(Function0 { ++made })
        val composer = ComposerImpl()
        // The second consume reuses the first default, so the factory's counter stays at 1.
        assertEquals(1, composer.consume(local))
        assertEquals(1, composer.consume(local))
        assertEquals(1, made)
        composer.provide(local, 7)
        assertEquals(7, composer.consume(local))

        // What is provided carries the local, the value, whether it is null, and the policy.
        val provided = local.createResult(null)
        assertSame(local, provided.local)
        assertTrue(provided.explicitNull && provided.canOverride)
        assertSame(SnapshotMutationPolicy.STRUCTURAL, provided.policy)
        assertTrue(provided.policy.equivalent(listOf(1), listOf(1)))
    }

    @Test
    fun aComputedLocalComputesFromTheReaderAndHasNoPlainDefault() {
        val local = WrappedSourceFactory(Function1<Any?, Any?> { scope -> scope.hashCode() })
        val composer = ComposerImpl()
        assertEquals(composer.hashCode(), composer.consume(local))
        val provided = local.createResult(3)
        assertEquals(3, provided.value)
        assertNull(provided.policy)
        try {
            // This provider has no plain value, so readValue fails with IllegalStateException
            // instead of producing one.
            ComposerHelper.remember(flow.ComputedDefaultProvider(29)).provider.readValue(composer)
            throw AssertionError("not refused")
        } catch (e: IllegalStateException) {
            assertEquals("Unexpected call to default provider", e.message)
        }
    }
}
