/*
 * Tests how emoji loading state is published. After EmojiCompat.init, the shared state target
 * holds a ContentHolder that stays false until loadFinished(true). Disabling a BooleanToggleAction
 * swaps the target's state for the shared AlphaUtils.falseValue and leaves the action's own holder
 * false.
 */
package app.text

import emojiinit.EmojiCompatStatus
import androidx.emoji2.text.EmojiCompat
import app.holder.ContentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EmojiStateTest {
    @Test
    fun emojiStateTurnsTrueWhenTheFontHasLoaded() {
        val compat = EmojiCompat.init()
        // The same holder is kept so the test can see it flip in place once loading finishes.
        val loading = EmojiSpanHolder.stateTarget.state as ContentHolder
        assertEquals(false, loading.value)
        compat.loadFinished(true)
        assertEquals(true, loading.value)
        assertEquals(true, EmojiSpanHolder.stateTarget.state.value)
    }

    @Test
    fun aFailedLoadGivesTheSharedFalseStateAndKeepsTheValue() {
        val target = EmojiCompatStatus('\u0000', 5)
        val loaded = ContentHolder(false)
        BooleanToggleAction(loaded, target).disable()
        assertSame(AlphaUtils.falseValue, target.state)
        assertEquals(false, loaded.value)
    }
}
