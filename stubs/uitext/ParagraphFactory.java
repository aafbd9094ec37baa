// Stand-in for Compose ui-text's Paragraph factory. A plain stand-in has no text engine: every character advances 0.6 em and every line is 1.2 em high, the em being the style's font size in pixels.
package uitext;

import unit.Constraints;
import unit.Density;

public final class ParagraphFactory {
    public static Paragraph create(String text, TextAttributes style, Constraints constraints, Density density,
            fontfamily.FontFamilyResolver fontResolver, Object annotations, int maxLines, int mask) {
        // Ignores constraints; Compose measures shaped text and wraps lines at the maximum width.
        float em = style.fontSize * density.density;
        String[] lines = text.split("\n", -1);
        int shown = Math.min(lines.length, maxLines);
        int longest = 0;
        for (int i = 0; i < shown; i++) {
            longest = Math.max(longest, lines[i].length());
        }
        return new Paragraph(longest * 0.6f * em, shown * 1.2f * em);
    }
}
