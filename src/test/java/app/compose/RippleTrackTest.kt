/*
 * Checks how ThemeAwareRippleNode owns a RippleNode delegate as the locals change, and how
 * RippleColorProducer picks a ripple colour. onAttach creates the node. The node is kept while the
 * ripple configuration local is still provided and dropped once that local is null. The colour is
 * the track's own, or the content colour when the track's own is unspecified.
 */
package app.compose

import app.ripple.RippleNode
import graphics.ColorProducer
import graphics.Color
import interaction.InteractionSourceHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class RippleTrackTest {
    /**
     * Builds a bounded track with a fresh source, radius 20 and a producer that always returns the
     * given colour.
     */
    private fun track(color: Long) = ThemeAwareRippleNode(InteractionSourceHandle(), true, 20f, object : ColorProducer {
        override fun length() = color
    })

    @Test
    fun aTrackAttachesARippleNodeWhileAConfigurationIsProvidedAndDetachesItWhenNoneIs() {
        val source = InteractionSourceHandle()
        val track = ThemeAwareRippleNode(source, true, 20f, object : ColorProducer {
            override fun length() = Color.Unspecified
        })
        track.onAttach()
        val node = track.rippleNode as RippleNode
        assertEquals(listOf(node), track.delegates)
        assertSame(source, node.interactionSource)
        assertEquals(true, node.bounded)
        assertEquals(20f, node.radius)
        assertSame(RippleDefaults.rippleAlpha, node.alphaProvider.invoke())
        // An unspecified colour, with the default configuration's colour also unspecified, takes the content colour.
        assertEquals(0xFF00000000000000uL.toLong(), node.color.length())

        // Re-reading the locals while the configuration is still present must reuse the same node,
        // not add a second delegate.
        track.onObservedReadsChanged()
        assertSame(node, track.rippleNode)
        assertEquals(1, track.delegates.size)

        // With the configuration local cleared, the next re-read must drop both the node and its
        // delegate entry.
        track.locals[Ripple.LOCAL_RIPPLE_CONFIGURATION] = null
        track.onObservedReadsChanged()
        assertNull(track.rippleNode)
        assertEquals(emptyList<Any>(), track.delegates)
    }

    @Test
    fun theRippleColourIsTheTracksOwnUnlessUnspecifiedThenTheContentColour() {
        val red = 0xFFFF000000000000uL.toLong()
        assertEquals(red, RippleColorProducer(0, track(red)).length())
        val unspecified = track(Color.Unspecified)
        unspecified.locals[LocalContentColor.key] = Color(red)
        assertEquals(red, RippleColorProducer(0, unspecified).length())
        // Ordinal 1 reads the colour from a RippleNodeFactory instead of a track, and still yields
        // the given colour.
        assertEquals(red, RippleColorProducer(1, RippleNodeFactory(Float.NaN, red, true)).length())
    }
}
