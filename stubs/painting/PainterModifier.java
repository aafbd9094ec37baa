// Stand-in for Compose UI's Modifier.paint: a modifier that holds the painter and how it is drawn.
package painting;

import graphics.ColorFilter;
import painters.PainterBase;
import scaling.ContentScale;
import ui.Modifier;

public final class PainterModifier implements Modifier {
    public final Modifier modifier;
    public final PainterBase painter;
    public final Object alignment;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;

    private PainterModifier(Modifier modifier, PainterBase painter, Object alignment, ContentScale contentScale, ColorFilter colorFilter) {
        this.modifier = modifier;
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
    }

    public static PainterModifier create(Modifier modifier, PainterBase painter, Object alignment, ContentScale contentScale,
                                        ColorFilter colorFilter, int defaults) {
        // Ignores defaults, so masked arguments stay as passed, where Modifier.paint would fill in
        // its defaults.
        return new PainterModifier(modifier, painter, alignment, contentScale, colorFilter);
    }
}
