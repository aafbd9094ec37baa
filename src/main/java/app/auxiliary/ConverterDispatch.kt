/*
 * Turns loosely typed saved values (lists, ints, floats, strings, and false as an absent marker)
 * back into styling, span, locale, measurement and geometry values. It is a single converter whose
 * fixed kind picks the branch. Most list-based branches pass each non-false, non-null element to a
 * restore function from Savers, so nested values are rebuilt by other restorers. Null or false
 * elements become null. Element positions in each list must match the layout each branch reads.
 */
package app.auxiliary

import functions.Function1
import draw.DrawTarget
import fontcodes.SynthesisCode
import fontcodes.SlantCode
import fontcodes.WeightCode
import geometry.Point
import graphics.ShadowSpec
import graphics.Tint
import velteno.UnitResult
import locales.LanguageLocale
import locales.LanguageLocales
import measures.Dimension
import measures.UnitKind
import nodes.NodeHandle
import packing.UnitPacking
import spans.ClickLink
import spans.FilteredMarker
import spans.Interval
import spans.MarkedText
import spans.Marker
import spans.PackedRange
import spans.Ranges
import spans.Savers
import spans.SpanRange
import spans.StylingSet
import spans.TextStyling
import spans.UrlLink
import strings.StringBuilders
import style.AlignCode
import style.BreakCode
import style.DirectionCode
import style.HyphenCode
import style.Indent
import style.LineAlignment
import style.LineHeightSpec
import style.ModeCode
import style.ShiftFactor
import style.SkewScale
import style.TrimCode
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class ConverterDispatch(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val target = p1 as DrawTarget?
            UnitResult.INSTANCE
        }

        1 -> {
            (p1 as NodeHandle).javaClass
            throw ClassCastException()
        }

        2 -> {
            val handle = p1 as NodeHandle?
            if (handle == null) {
                handle!!
                throw ClassCastException()
            }
            throw ClassCastException()
        }

        // Yields true for null as well as for any marker that is not a FilteredMarker.
        3 -> (p1 as Marker?) !is FilteredMarker

        4 -> {
            val interval = p1 as Interval
            // The builder already holds '[', the start and a comma; the end and a closing
            // parenthesis are handed to StringBuilders.finish.
            StringBuilders.finish(
                StringBuilder("[").append(interval.start).append(", "),
                interval.end,
                ')'
            )
        }

        5 -> {
            val list = p1 as List<Any?>
            val restore = Savers.stylingSaver.restoreFunction as Function1<Any?, Any?>
            // The four slots are restored independently, so any of them may be null; the list
            // needs at least four elements or indexing throws.
            val firstStyling = list[0]
                .takeIf { it != false && it != null }
                ?.let { restore.invoke(it) as TextStyling }
            val secondStyling = list[1]
                .takeIf { it != false && it != null }
                ?.let { restore.invoke(it) as TextStyling }
            val thirdStyling = list[2]
                .takeIf { it != false && it != null }
                ?.let { restore.invoke(it) as TextStyling }
            val fourthStyling = list[3]
                .takeIf { it != false && it != null }
                ?.let { restore.invoke(it) as TextStyling }
            StylingSet(firstStyling, secondStyling, thirdStyling, fourthStyling)
        }

        6 -> {
            val list = p1 as List<Any?>
            val saver = Savers.rangeListSaver
            // The ranges sit at index 1 and the text at index 0, the reverse of the constructor's
            // argument order.
            val ranges = list[1]
                .takeIf { it != false && it != null }
                ?.let { (saver.restoreFunction as Function1<Any?, Any?>).invoke(it) as List<SpanRange> }
            MarkedText(ranges, list[0] as String?)
        }

        7 -> AlignCode(p1 as Int)

        8 -> {
            val list = p1 as List<Any?>
            // Any Number is accepted here, so Int or Double elements convert to float without a
            // cast failure.
            SkewScale((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
        }

        9 -> {
            val list = p1 as List<Any?>
            val first = list[0]
            val restore = Savers.dimensionSaver.restorer
            // Both elements must be non-null or the !! throws; only each restored Dimension's
            // packedValue is kept.
            val firstLine = (restore.invoke(first!!) as Dimension).packedValue
            val restLine = (restore.invoke(list[1]!!) as Dimension).packedValue
            Indent(firstLine, restLine)
        }

        10 -> WeightCode(p1 as Int)

        11 -> ShiftFactor(p1 as Float)

        12 -> {
            val list = p1 as List<Any?>
            PackedRange(Ranges.pack(list[0] as Int, list[1] as Int))
        }

        13 -> {
            val list = p1 as List<Any?>
            // The third element must be exactly a Float; a Double there fails the cast, unlike the
            // Number handling in the SkewScale branch.
            val tint = (Savers.tintSaver.restorer.invoke(list[0]!!) as Tint).packedValue
            val offset = (Savers.pointSaver.restorer.invoke(list[1]!!) as Point).packedValue
            ShadowSpec(tint, offset, list[2] as Float)
        }

        14 -> DirectionCode(p1 as Int)

        15 -> {
            val list = p1 as List<Any?>
            val text = list[0] as String?
            val styles = list[1]
                .takeIf { it != false && it != null }
                ?.let { (Savers.stylingSetSaver.restoreFunction as Function1<Any?, Any?>).invoke(it) as StylingSet }
            UrlLink(text, styles)
        }

        16 -> BreakCode(p1 as Int)

        17 -> HyphenCode(p1 as Int)

        // Output keeps the input's length and positions, with null wherever an element was false
        // or null.
        18 -> (p1 as List<Any?>).map { item ->
            item.takeIf { it != false && it != null }
                ?.let { (Savers.rangeSaver.restoreFunction as Function1<Any?, Any?>).invoke(it) as SpanRange }
        }

        19 -> SynthesisCode(p1 as Int)

        20 -> SlantCode(p1 as Int)

        // False stands for an unspecified dimension in place of an [amount, unit] list.
        21 -> if (p1 == false) {
            Dimension(Dimension.unspecifiedBits)
        } else {
            val list = p1 as List<Any?>
            val amount = list[0] as Float
            // The unit is restored first, and its packed value is then combined with the amount by
            // UnitPacking.pack.
            val unit = Savers.unitKindSaver.restorer.invoke(list[1]!!) as UnitKind
            Dimension(UnitPacking.pack(amount, unit.packedValue))
        }

        // Any input other than the Ints 0 and 1, including non-Int values, gives UnitKind(0L).
        22 -> when (p1) {
            0 -> UnitKind(8589934592L)
            1 -> UnitKind(4294967296L)
            else -> UnitKind(0L)
        }

        23 -> if (p1 == false) {
            Point(9205357640488583168L)
        } else {
            val list = p1 as List<Any?>
            val x = list[0] as Float
            // The mask on y stops sign extension: y = -1f has negative raw bits, and without it
            // the high 32 bits would become all ones and erase x. For x = 1f and y = 0f, the
            // result is 0x3F80000000000000.
            val y = list[1] as Float
            // first coordinate in the high 32 bits, second in the low 32 bits
            Point((y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32))
        }

        // Each locale is restored on its own, and null entries stay in the list given to
        // LanguageLocales.
        24 -> LanguageLocales((p1 as List<Any?>).map { item ->
            item.takeIf { it != false && it != null }
                ?.let { (Savers.localeSaver.restoreFunction as Function1<Any?, Any?>).invoke(it) as LanguageLocale }
        })

        25 -> {
            val tag = p1 as String
            // forLanguageTag does not throw on a malformed tag such as "en_US"; it yields an empty
            // locale whose tag is "und", and that locale is still returned after the warning.
            val locale = Locale.forLanguageTag(tag)
            if (locale.toLanguageTag() == "und") {
                System.err.println("The language tag $tag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
            }
            LanguageLocale(locale)
        }

        // Same [text, styles] layout as the UrlLink branch.
        26 -> {
            val list = p1 as List<Any?>
            val text = list[0] as String?
            val styles = list[1]
                .takeIf { it != false && it != null }
                ?.let { (Savers.stylingSetSaver.restoreFunction as Function1<Any?, Any?>).invoke(it) as StylingSet }
            ClickLink(text, styles)
        }

        27 -> {
            val list = p1 as List<Any?>
            // All three elements must be non-null; each is restored through its own saver and
            // unwrapped to its value.
            val alignment = (Savers.alignmentSaver.restorer.invoke(list[0]!!) as LineAlignment).value
            val trim = (Savers.trimSaver.restorer.invoke(list[1]!!) as TrimCode).value
            val mode = (Savers.modeSaver.restorer.invoke(list[2]!!) as ModeCode).value
            LineHeightSpec(alignment, trim, mode)
        }

        28 -> {
            val value = p1 as Float
            LineAlignment.validate(value)
            LineAlignment(value)
        }

        else -> TrimCode(p1 as Int)
    }
}
