// Stand-in for bundled composable helpers and Kotlin runtime helpers merged into one class (a menu entry, compareValues).
package velteno;

import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import functions.Function0;
import functions.Function2;

public final class SetUtils {
    /** A menu entry of the menu that menuExpanded opens: its text is composed, and its click is kept. */
    public static void dropdownMenuItem(ContentHolder menuExpanded, Function2 text, Function0 onClick, Object modifier, boolean enabled,
                                        Object leadingIcon, Object trailingIcon, Object colors, ComposerImpl composer, int changed) {
        // Icons, colours and enabled are ignored; Material's item composes the icons and blocks
        // clicks when disabled.
        composer.emit(new ComposerImpl.Node("MenuItem", menuExpanded, onClick));
        text.invoke(composer, 0);
    }

    public static java.util.Set unmodifiableSet(java.util.Set set) {
        return java.util.Collections.unmodifiableSet(set);
    }

    /** Compares two values that may be null; null comes first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    /** androidx.graphics.shapes' RoundedPolygon(numVertices, radius): vertices on a circle from angle 0. */
    public static shapes.PolygonShape createPolygon(int vertices, float radius, shapes.PolygonOptions rounding, Object perVertex) {
        // Fewer than three vertices pass and perVertex is ignored; the library throws on those and
        // applies per-vertex rounding.
        float[] points = new float[vertices * 2];
        for (int i = 0; i < vertices; i++) {
            long p = shapes.MathUtils.polarToPacked(radius, 2f * shapes.MathUtils.PI * i / vertices);
            points[2 * i] = CacheKeys.unpackX(p);
            points[2 * i + 1] = CacheKeys.unpackY(p);
        }
        return new shapes.PolygonShape(points, rounding);
    }

    /** androidx.graphics.shapes' RoundedPolygon(vertices, rounding, ..., centerX, centerY). */
    public static shapes.PolygonShape createFromFloats(float[] vertices, shapes.PolygonOptions rounding, Object perVertex, float centerX, float centerY) {
        return new shapes.PolygonShape(vertices, rounding);
    }

    /** The composable that SignTask composes again: the stand-in composer records the call with its arguments. */
    public static void registerAll(content.ContentProvider modifier, boolean first, boolean second, Function0 action, Function0 action2, nUl.Binding value, nUl.Binding value2, app.holder.CompositionContext composer, int changed) {
        ((app.holder.ComposerImpl) composer).emit(new app.holder.ComposerImpl.Node("registerAll", modifier, first, second, action, action2, value, value2, changed));
    }

    /** optimizeReadOnlySet: the set as it is, read only by its users. */
    public static names.StringSet normalize(names.StringSet set) {
        // The set always comes back as is; Kotlin returns emptySet or setOf for sizes zero and
        // one.
        return set;
    }

    /** The composable that MenuItemRestart composes again (a menu item with its colours): the stand-in composer records the call with its arguments. */
    public static void registerAllWithFinally(ContentHolder text, nUl.Binding value, Function0 onClick, content.ContentProvider modifier, boolean enabled, app.compose.LongSixTuple colors, app.spacing.LayoutScope padding, interactionsource.ModifierScope value2, app.holder.CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("registerAllWithFinally", text, value, onClick, modifier, enabled, colors, padding, value2, changed));
    }
}
