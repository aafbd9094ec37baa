package app.compose2;

import COm4.TextAttributes;

public abstract class MeasureHelper {
    public static final String sampleText = charsequences.StringRepeat.repeat(10, "H");

    public static final long measureText(TextAttributes density, unit.Density fontSource, COM4.const__2 style, String input,
            int maxLines) {
        ktcollections.EmptyList emptyList = ktcollections.EmptyList.INSTANCE;
        COm4.static__2 layout = COm4.toString_2.assert__3(input, density, Com6.com3_2.break__3(0, 0, 0, 0, 15),
                fontSource, style, emptyList, maxLines, 64);
        // both measured dimensions packed into one long
        return (long) TextFieldHelpers.ceilToIntPx(layout.assert__3.assert__3()) << 32
                | TextFieldHelpers.ceilToIntPx(layout.break__3()) & 0xffffffffL;
    }

    public static long measureDefaultText(TextAttributes density, unit.Density fontSource, COM4.const__2 style) {
        // Measures sampleText limited to one line.
        return measureText(density, fontSource, style, sampleText, 1);
    }
}
