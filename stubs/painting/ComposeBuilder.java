// Stand-in for Compose UI's Modifier.paint: a modifier that holds the painter and how it is drawn.
package painting;

import graphics.ColorFilter;
import painters.PainterBase;
import scaling.Language;
import ui.Modifier;

public final class ComposeBuilder implements Modifier {
    public final Modifier modifier;
    public final PainterBase painter;
    public final Object alignment;
    public final Language contentScale;
    public final ColorFilter colorFilter;

    private ComposeBuilder(Modifier modifier, PainterBase painter, Object alignment, Language contentScale, ColorFilter colorFilter) {
        this.modifier = modifier;
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
    }

    public static ComposeBuilder create(Modifier modifier, PainterBase painter, Object alignment, Language contentScale,
                                        ColorFilter colorFilter, int defaults) {
        return new ComposeBuilder(modifier, painter, alignment, contentScale, colorFilter);
    }
}
