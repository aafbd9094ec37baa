/*
 * Lays out a string as a paragraph and returns its min intrinsic width and its height packed into
 * one long; measureDefaultText applies this to sampleText.
 */
package app.foundation;

import uitext.TextAttributes;

public abstract class MeasureHelper {
    public static final String sampleText = charsequences.StringRepeat.repeat(10, "H");

    public static final long measureText(TextAttributes style, unit.Density density, fontfamily.FontFamilyResolver fontFamilyResolver, String input,
            int maxLines) {
        ktcollections.EmptyList emptyList = ktcollections.EmptyList.INSTANCE;
        // Both sizes are rounded up to whole pixels. The width fills the upper 32 bits and the
        // masked height the lower 32, so width 40 and height 19 give (40L << 32) | 19.
        uitext.Paragraph layout = uitext.ParagraphFactory.create(input, style, uiunit.ConstraintsFactory.create(0, 0, 0, 0, 15),
                density, fontFamilyResolver, emptyList, maxLines, 64);
        // both measured dimensions packed into one long
        return (long) TextFieldHelpers.ceilToIntPx(layout.intrinsics.getMinIntrinsicWidth()) << 32
                | TextFieldHelpers.ceilToIntPx(layout.getHeight()) & 0xffffffffL;
    }

    public static long measureDefaultText(TextAttributes style, unit.Density density, fontfamily.FontFamilyResolver fontFamilyResolver) {
        // Measures sampleText limited to one line.
        return measureText(style, density, fontFamilyResolver, sampleText, 1);
    }
}
