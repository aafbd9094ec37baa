/*
 * Composes basicTextField on a fake ComposerImpl and inspects the one CoreTextField node it emits.
 * args[0] is the value, args[1] the change callback, args[2] the ImeOptions, and the remaining
 * args are a flag and the two line counts. onValueChange appends each string it receives to typed,
 * so tests can see which edits reached the caller.
 */
package app.foundation

import uitext.TextAttributes
import app.holder.ComposerImpl
import textediting.ImeOptions
import textediting.TextFieldValue
import textediting.VisualTransformation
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

    private fun field(singleLine: Boolean, options: KeyboardOptions): ComposerImpl.Node {
        val composer = ComposerImpl()
        // Text "ab", at most 5 and at least 2 lines. These counts are checked against the
        // single-line override below.
        BasicTextField.basicTextField("ab", onValueChange, Modifier.Companion, true, TextAttributes(), options, KeyboardActions(),
            singleLine, 5, 2, VisualTransformation(), null, interactionsource.MutableInteractionSource(), SolidColor(0xFF000000L), null, composer, 0)
        // single fails unless exactly one CoreTextField node was emitted.
        return composer.emitted.single { it.kind == "CoreTextField" }
    }

    @Test
    fun typingIntoTheFieldReportsEachNewText() {
        val core = field(true, KeyboardOptions(null, 0))
        assertEquals("ab", (core.args[0] as TextFieldValue).annotatedString.text)

        @Suppress("UNCHECKED_CAST")
        val change = core.args[1] as Function1<Any?, Any?>
        // The text changed from "ab" to "abc", so the caller is told.
        change.invoke(TextFieldValue("abc", 3L, 0))
        // Moving the cursor only keeps the value; the caller hears of text changes alone.
        change.invoke(TextFieldValue("abc", 1L, 0))
        // Going back to "ab" is again a text change and is reported.
        change.invoke(TextFieldValue("ab", 2L, 0))
        assertEquals(listOf<Any?>("abc", "ab"), typed)
    }

    @Test
    fun imeOptionsAndLineCounts() {
        // A single line: one line, no soft wrap; options left out mean auto-correct and keyboard type 1.
        val single = field(true, KeyboardOptions(null, 0))
        val options = single.args[2] as ImeOptions
        assertEquals(listOf<Any?>(true, true, 1, 1), listOf(options.singleLine, options.autoCorrect, options.keyboardType, options.imeAction))
        assertEquals(listOf<Any?>(false, 1, 1), single.args.drop(3))
        // Several lines keep their counts and the options given.
        val multi = field(false, KeyboardOptions(false, 3))
        val multiOptions = multi.args[2] as ImeOptions
        // Given options pass through: no auto-correct and keyboard type 3. The line counts 5 and 2
        // are kept, with true ahead of them.
        assertEquals(listOf<Any?>(false, false, 3), listOf(multiOptions.singleLine, multiOptions.autoCorrect, multiOptions.keyboardType))
        assertEquals(listOf<Any?>(true, 5, 2), multi.args.drop(3))
    }
}
