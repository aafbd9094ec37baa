package app.compose2;

import COm4.TextAttributes;

public abstract class MeasureHelper {
    public static final String sampleText = o.implements__2.aUx(10, "H");

    public static final long measureText(TextAttributes style, unit.Density density, COM4.const__2 fontFamilyResolver, String input,
            int maxLines) {
        stop_reversing.EmptyList emptyList = stop_reversing.EmptyList.INSTANCE;
        COm4.static__2 layout = COm4.toString_2.assert__3(input, style, Com6.com3_2.break__3(0, 0, 0, 0, 15),
                density, fontFamilyResolver, emptyList, maxLines, 64);
        // both measured dimensions packed into one long
        return (long) TableObserverState.toBits(layout.assert__3.assert__3()) << 32
                | TableObserverState.toBits(layout.break__3()) & 0xffffffffL;
    }

    public static long measureDefaultText(TextAttributes style, unit.Density density, COM4.const__2 fontFamilyResolver) {
        // Measures sampleText limited to one line.
        return measureText(style, density, fontFamilyResolver, sampleText, 1);
    }
}
