package velteno

import android.view.View
import app.holder.ComposerImpl
import content.ContentProvider
import contextmenu.ContextMenuKey
import effects.FloatingTextToolbar
import lambdas.ToolbarProviderContent
import locals.ViewTreeKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text toolbar provider is bound to the host view, and its content is laid out in a box under it. */
@RunWith(RobolectricTestRunner::class)
class TextToolbarProviderTest {
    @Test
    fun theToolbarIsBoundToTheHostViewAndTheContentComposesInsideIt() {
        val view = View(RuntimeEnvironment.getApplication())
        val composer = ComposerImpl()
        composer.provide(ViewTreeKeys.localView, view)
        var composed = 0
        val content = object : ToolbarProviderContent {
            override fun invoke(composer: Any?, changed: Int): Any? {
                composed++
                return null
            }
        }
        ComposeUtilsKt.provideTextContextMenuToolbar(ContentProvider.Companion, content, composer, 0)
        val toolbar = composer.consume(ContextMenuKey.provider) as FloatingTextToolbar
        assertSame(view, toolbar.view)
        assertEquals(1, composed)
        assertEquals(listOf("node", "endNode"), composer.emitted.map { it.kind }.filter { it == "node" || it == "endNode" })
    }
}
