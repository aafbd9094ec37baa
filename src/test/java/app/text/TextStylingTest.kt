/*
 * Tests the StyleApplier and AlphaUtils text styling helpers, using a span that logs its name and
 * the text size it was given. applyAll calls each span of a group in order and sends that span's
 * alpha to the sink right after it. applyAlpha turns a fraction into the paint's 0 to 255 alpha
 * with clamping. isRegularStyle judges a TextAttributes by its platform paragraph style.
 */
package app.text

import uitext.PlatformTextStyle
import uitext.PlatformParagraphStyle
import uitext.SpanEntry
import uitext.SpanGroup
import uitext.TextAttributes
import uitext.TextSpan
import spanstyle.StyleState
import uitext.Bounds
import uitext.RenderContext
import uitext.TextSink
import android.text.TextPaint
import measuredtext.MeasureInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextStylingTest {
    /**
     * Logs into the shared list and reports a fixed alpha, so the order of span calls and sink
     * calls can be compared in one list.
     */
    private class Span(val name: String, private val alpha: Float, val log: MutableList<String>) : TextSpan {
        override fun apply(sink: TextSink, context: RenderContext, textSize: Float, bounds: Bounds, text: MeasureInfo, styleState: StyleState) {
            log += "$name@$textSize"
        }
        override fun getAlpha() = alpha
    }

    @Test
    fun spansApplyInOrderEachFollowedByItsAlpha() {
        val log = mutableListOf<String>()
        val sink = TextSink { first, second -> log += "alpha $first $second" }
        val group = SpanGroup().apply {
            entries += SpanEntry(Span("bold", 0.5f, log))
            entries += SpanEntry(Span("shadow", 1f, log))
        }
        StyleApplier.applyAll(group, sink, RenderContext(), 14f, Bounds(), MeasureInfo(), StyleState())
        // The sink's first value is 0.0 each time and its second is the span's alpha, so every
        // span entry is followed by exactly one alpha entry.
        assertEquals(listOf("bold@14.0", "alpha 0.0 0.5", "shadow@14.0", "alpha 0.0 1.0"), log)
        log.clear()
        // An empty group makes no calls at all, not even to the sink.
        StyleApplier.applyAll(SpanGroup(), sink, RenderContext(), 14f, Bounds(), MeasureInfo(), StyleState())
        assertTrue(log.isEmpty())
    }

    @Test
    fun paintAlphaIsClampedAndNaNLeavesIt() {
        val paint = TextPaint()
        // One paint is reused, so each value starts from the alpha the previous one left.
        val alphas = listOf(0.5f, 1.5f, -1f, Float.NaN).map { AlphaUtils.applyAlpha(paint, it); paint.alpha }
        // 0.5 gives 128 (127.5 rounded), 1.5 and -1 clamp to 255 and 0, and NaN leaves the 0 set
        // by -1 in place.
        assertEquals(listOf(128, 255, 0, 0), alphas)
    }

    @Test
    fun emojiSupportIsOffOnlyWhenItsMatchIsNone() {
        fun style(info: PlatformTextStyle?) = TextAttributes().apply { platformStyle = info }
        assertTrue(AlphaUtils.isRegularStyle(style(null)))
        assertTrue(AlphaUtils.isRegularStyle(style(PlatformTextStyle())))
        val matches = listOf(0, 1, 2).map { AlphaUtils.isRegularStyle(style(PlatformTextStyle().apply { paragraphStyle = PlatformParagraphStyle(it) })) }
        // Only match 1 reports false; no platform style, a platform style without a paragraph
        // style, and matches 0 and 2 all count as regular.
        assertEquals(listOf(true, false, true), matches)
    }
}
