package app.compose2

import COm4.TextAttributes
import app.holder.ComposerImpl
import com5.Context_2
import com5.h_2
import com5.u_2
import functions.Function1
import graphics.SolidColor
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.Modifier

class BasicTextFieldTest {
    private val typed = mutableListOf<Any?>()
    private val onValueChange = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? { typed += p1; return null }
    }

    private fun field(singleLine: Boolean, options: ButtonConfig): ComposerImpl.Node {
        val composer = ComposerImpl()
        BasicTextField.basicTextField("ab", onValueChange, Modifier.Companion, true, TextAttributes(), options, ButtonColors(),
            singleLine, 5, 2, u_2(), null, new_.else__2(), SolidColor(0xFF000000L), null, composer, 0)
        return composer.emitted.single { it.kind == "CoreTextField" }
    }

    @Test
    fun typingIntoTheFieldReportsEachNewText() {
        val core = field(true, ButtonConfig(null, 0))
        assertEquals("ab", (core.args[0] as h_2).assert__3.text)

        @Suppress("UNCHECKED_CAST")
        val change = core.args[1] as Function1<Any?, Any?>
        change.invoke(h_2("abc", 3L, 0))
        // Moving the cursor only keeps the value; the caller hears of text changes alone.
        change.invoke(h_2("abc", 1L, 0))
        change.invoke(h_2("ab", 2L, 0))
        assertEquals(listOf<Any?>("abc", "ab"), typed)
    }

    @Test
    fun imeOptionsAndLineCounts() {
        // A single line: one line, no soft wrap; options left out mean auto-correct and keyboard type 1.
        val single = field(true, ButtonConfig(null, 0))
        val options = single.args[2] as Context_2
        assertEquals(listOf<Any?>(true, true, 1, 1), listOf(options.singleLine, options.autoCorrect, options.keyboardType, options.imeAction))
        assertEquals(listOf<Any?>(false, 1, 1), single.args.drop(3))
        // Several lines keep their counts and the options given.
        val multi = field(false, ButtonConfig(false, 3))
        val multiOptions = multi.args[2] as Context_2
        assertEquals(listOf<Any?>(false, false, 3), listOf(multiOptions.singleLine, multiOptions.autoCorrect, multiOptions.keyboardType))
        assertEquals(listOf<Any?>(true, 5, 2), multi.args.drop(3))
    }
}
