package app.compose2;

import COm4.TextAttributes;

public abstract class MeasureHelper {
    public static final String sampleText = charsequences.StringRepeat.repeat(10, "H");

    public static final long measureText(TextAttributes density, unit.Density fontSource, fontfamily.FontFamilyResolver style, String input,
            int maxLines) {
        ktcollections.EmptyList emptyList = ktcollections.EmptyList.INSTANCE;
        COm4.Paragraph layout = COm4.ParagraphFactory.create(input, density, uiunit.ConstraintsFactory.create(0, 0, 0, 0, 15),
                fontSource, style, emptyList, maxLines, 64);
        // both measured dimensions packed into one long
        return (long) TextFieldHelpers.ceilToIntPx(layout.intrinsics.getMinIntrinsicWidth()) << 32
                | TextFieldHelpers.ceilToIntPx(layout.getHeight()) & 0xffffffffL;
    }

    public static long measureDefaultText(TextAttributes density, unit.Density fontSource, fontfamily.FontFamilyResolver style) {
        // Measures sampleText limited to one line.
        return measureText(density, fontSource, style, sampleText, 1);
    }
}
