/*
 * Checks that the drop-down menu's popup content lambda emits one dropdown menu node whose
 * arguments are exactly its captured values, in order, and that it composes the items once.
 */
package app.compose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import anim.keyframe.MutableTransitionState;
import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import graphics.OutlineShape;
import runtime.ComposableLambda;
import scope.ScrollState;
import ui.Modifier;
import velteno.UnitResult;
import org.junit.Test;

public class DropdownMenuTest {
    // The drop-down menu's popup content hands its states, shape, colour and elevation to the
    // menu card in their places, and the menu's items are composed.
    @Test
    public void popupContentReachesTheMenu() {
        MutableTransitionState expanded = new MutableTransitionState(true);
        ContentHolder origin = new ContentHolder(0L);
        ScrollState scroll = new ScrollState();
        // An empty anonymous shape is a unique instance, so the argument check proves the very
        // same shape is passed on.
        OutlineShape shape = new OutlineShape() {
        };
        // A one-element array serves as a counter that the items lambda can change.
        int[] ran = {0};
        ComposableLambda items = new ComposableLambda(1, (composer, changed) -> {
            ran[0]++;
            return UnitResult.INSTANCE;
        });
        ComposerImpl composer = new ComposerImpl();
        // The tonal elevation default arrives in the node as 3.0f.
        new ScopedContentLambda(Modifier.Companion, expanded, origin, scroll, shape, 0xfff3edf7L, MenuDefaults.tonalElevation, items).invoke(composer, 0);
        ComposerImpl.Node menu = composer.emitted.get(0);
        assertEquals("dropdown menu", menu.kind);
        assertArrayEquals(new Object[] {Modifier.Companion, expanded, origin, scroll, shape, 0xfff3edf7L, 3.0f}, menu.args);
        // The items ran exactly once during a single composition.
        assertEquals(1, ran[0]);
    }
}
