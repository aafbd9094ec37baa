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
    private fun track(color: Long) = ClipTrack(InteractionSourceHandle(), true, 20f, object : ColorProducer {
        override fun length() = color
    })

    @Test
    fun aTrackAttachesARippleNodeWhileAConfigurationIsProvidedAndDetachesItWhenNoneIs() {
        val source = InteractionSourceHandle()
        val track = ClipTrack(source, true, 20f, object : ColorProducer {
            override fun length() = Color.Unspecified
        })
        track.refresh()
        val node = track.listener as RippleNode
        assertEquals(listOf(node), track.delegates)
        assertSame(source, node.interactionSource)
        assertEquals(true, node.bounded)
        assertEquals(20f, node.radius)
        assertSame(ConstantsHolder.defaultFilter, node.alphaProvider.invoke())
        // An unspecified colour, with the default configuration's colour also unspecified, takes the content colour.
        assertEquals(0xFF00000000000000uL.toLong(), node.color.length())

        track.reset()
        assertSame(node, track.listener)
        assertEquals(1, track.delegates.size)

        track.locals[SizeSpec.DEFAULT_SPEC] = null
        track.reset()
        assertNull(track.listener)
        assertEquals(emptyList<Any>(), track.delegates)
    }

    @Test
    fun theRippleColourIsTheTracksOwnUnlessUnspecifiedThenTheContentColour() {
        val red = 0xFFFF000000000000uL.toLong()
        assertEquals(red, DurationProvider(0, track(red)).length())
        val unspecified = track(Color.Unspecified)
        unspecified.locals[StateChange.key] = Color(red)
        assertEquals(red, DurationProvider(0, unspecified).length())
        assertEquals(red, DurationProvider(1, SizeData(Float.NaN, red, true)).length())
    }
}
