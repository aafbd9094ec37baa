/*
 * Composes SurfaceContentLambda with a density that doubles every value, then unpicks the modifier
 * chain it sets. The outer chain holds the surface-and-semantics chain on its outer side and the
 * pointer input on its inner side. The measure policy propagates min constraints.
 */
package app.compose

import app.holder.ComposerImpl
import app.page.SemanticsPropertyReceiver
import app.page.SemanticsProperties
import boxlayout.BoxPolicies
import foundation.BorderSpec
import functions.Function2
import graphics.OutlineShape
import locals.CompositionLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import pointer.PointerInputs
import semantics.SemanticsElement
import ui.Modifier
import ui.ModifierChain
import unit.DensityScope
import velteno.UnitResult

class SurfaceTest {
    // The surface lays its content in a box over a modifier of its shape, colour, border and
    // shadow in pixels, a traversal group, and a pointer input that swallows every event.
    @Test
    fun surfaceContent() {
        val shape = object : OutlineShape {}
        val border = BorderSpec(1f, 0xff000000L)
        var ran = false
        val content = object : Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                ran = true
                return Unit
            }
        }
        val composer = ComposerImpl()
        // Doubling turns the 3f shadow elevation into the 6f pixels checked below.
        composer.provide(CompositionLocals.localDensity, DensityScope { it * 2f })
        SurfaceContentLambda(Modifier.Companion, shape, 0xff112233L, 1f, border, 3f, content).invoke(composer, 0)
        assertTrue(ran)
        // Keys the emitted setter nodes by kind; if a kind were emitted twice, only the last would
        // be kept.
        val set = composer.emitted.associate { it.kind to it.args[0] }
        assertTrue((set["set measurePolicy"] as BoxPolicies.Policy).propagateMinConstraints)

        val outer = set["set modifier"] as ModifierChain
        val pointer = outer.inner as PointerInputs.PointerInput
        assertSame(UnitResult, pointer.key)
        // The handler returns UnitResult even for a null scope and continuation, so events reach
        // it and go no further.
        assertSame(UnitResult, pointer.handler.invoke(null, null))
        val withSemantics = outer.outer as ModifierChain
        val surface = withSemantics.outer as SurfaceSupport.Surface
        assertEquals(6f, surface.shadowPx, 0f)
        assertEquals(0xff112233L, surface.color)
        assertSame(shape, surface.shape)
        assertSame(border, surface.border)
        val semantics = withSemantics.inner as SemanticsElement
        // With mergeDescendants false, child semantics stay separate; the block only marks a
        // traversal group.
        assertFalse(semantics.mergeDescendants)
        val page = SemanticsPropertyReceiver().also { semantics.block.invoke(it) }
        assertEquals(true, page.values[SemanticsProperties.isTraversalGroup])
    }
}
