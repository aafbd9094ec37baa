/*
 * Composes a drop-down menu with one item through a composer that records every emitted node and
 * every restart scope it closes. The first pass must emit four nodes in order: Popup, the dropdown
 * menu card, the menu item and its text, or nothing at all when the menu is closed. Replaying the
 * restart scopes must append the same nodes again after the first pass. So must the card's
 * recompose lambda and the item's forwarding lambda when built by hand from the recorded
 * arguments.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder.ComposerImpl;
import app.holder.ScopeRecord;
import app.spacing.PaddingSpec;
import content.ContentProvider;
import functions.Function0;
import interaction.InteractionSourceHandle;
import java.util.ArrayList;
import java.util.List;
import locals.CompositionLocals;
import org.junit.Test;
import runtime.ComposableLambda;
import unit.DensityScope;

public class DropdownMenuItemsTest {
    /** A composer with the theme and density provided that keeps the restart scopes it hands out. */
    private static final class Composer extends ComposerImpl {
        /**
         * Filled in the order the groups end, so the inner item's scope comes before the menu's.
         * The restart test reads index 0 as the item and index 1 as the menu.
         */
        final List<ScopeRecord> scopes = new ArrayList<>();

        Composer() {
            CommonValues colors = new CommonValues();
            // Key 37 holds the colour that the card must receive as its sixth argument.
            colors.tokens.put(37, 0xfff3edf7L);
            provide(LocalColorScheme.valuesKey, colors);
            // The density doubles every dp value it converts.
            provide(CompositionLocals.localDensity, (DensityScope) dp -> dp * 2f);
        }

        @Override
        public ScopeRecord endRestartGroup() {
            // The parent's scope is returned unchanged; keeping it lets a test replay it later
            // through its updateScope.
            ScopeRecord scope = super.endRestartGroup();
            scopes.add(scope);
            return scope;
        }
    }

    /**
     * Emits one Text node, which prints as Text[...] around the given string.
     */
    private static ComposableLambda text(String text) {
        return new ComposableLambda(0, (composer, changed) -> {
            ((ComposerImpl) composer).emit(new ComposerImpl.Node("Text", text));
            return null;
        });
    }

    /**
     * Two separate lambdas, so assertSame can tell the close callback from the click one.
     */
    private final Function0 onClose = () -> null;
    private final Function0 onClick = () -> null;
    private final PaddingSpec padding = new PaddingSpec(12f, 0f, 12f, 0f);
    private final InteractionSourceHandle interactions = new InteractionSourceHandle();

    /**
     * The items lambda runs inside the menu card and composes one Settings item with the shared
     * click, padding and interaction source.
     */
    private void menu(boolean open, ComposerImpl composer) {
        ComposableLambda items = new ComposableLambda(1, (c, changed) -> {
            DropdownMenu.dropdownMenuItem(text("Settings"), onClick, ContentProvider.Companion, true, null, padding, interactions,
                    (ComposerImpl) c, 0);
            return null;
        });
        // Only the open flag, the close callback and the items vary between calls; the rest are
        // zeros and nulls.
        DropdownMenu.dropdownMenu(open, onClose, null, 0L, null, null, null, 0L, 0f, items, composer, 0, 0);
    }

    // An open drop-down menu shows its popup with the theme's container colour, the menu shape
    // and elevation, and its items with their click; a closed one shows nothing.
    @Test
    public void anOpenMenuShowsItsItems() {
        Composer composer = new Composer();
        menu(true, composer);
        List<ComposerImpl.Node> nodes = composer.emitted;
        assertEquals("Popup", nodes.get(0).kind);
        // The popup receives the close callback as its second argument and the menu's default
        // options as its third.
        assertSame(onClose, nodes.get(0).args[1]);
        assertSame(DropdownMenu.defaultOptions, nodes.get(0).args[2]);
        ComposerImpl.Node card = nodes.get(1);
        assertEquals("dropdown menu", card.kind);
        assertSame(ContentProvider.Companion, card.args[0]);
        // The shape TokenShape(5), the colour from key 37 and an elevation of 3.0 fill the card's
        // arguments 4 to 6.
        assertEquals(new ResourceTokens.TokenShape(5), card.args[4]);
        assertEquals(0xfff3edf7L, card.args[5]);
        assertEquals(3.0f, card.args[6]);
        assertEquals("menu item", nodes.get(2).kind);
        assertSame(onClick, nodes.get(2).args[0]);
        assertSame(padding, nodes.get(2).args[4]);
        assertEquals("Text[Settings]", nodes.get(3).toString());
        // Exactly four nodes, so nothing else is emitted around the item.
        assertEquals(4, nodes.size());

        Composer closed = new Composer();
        menu(false, closed);
        // A closed menu emits nothing, not even the popup.
        assertTrue(closed.emitted.isEmpty());
    }

    // The restart blocks compose the menu, its card and an item again with what the first pass had.
    @Test
    public void restartsComposeTheMenuAndItsItemsAgain() {
        Composer composer = new Composer();
        menu(true, composer);
        // first is 4, the size of one full pass.
        int first = composer.emitted.size();
        ScopeRecord item = composer.scopes.get(0);
        ScopeRecord menu = composer.scopes.get(1);
        // Replaying the menu's scope appends a whole second pass at indexes 4 to 7, so its text
        // lands at 2 * first - 1, that is 7.
        menu.updateScope.invoke(composer, 0);
        ComposerImpl.Node popup = composer.emitted.get(first);
        ComposerImpl.Node card2 = composer.emitted.get(first + 1);
        assertSame(onClose, popup.args[1]);
        assertEquals(java.util.Arrays.asList(new ResourceTokens.TokenShape(5), 0xfff3edf7L, 3.0f),
                java.util.Arrays.asList(card2.args).subList(4, 7));
        assertEquals("Text[Settings]", composer.emitted.get(2 * first - 1).toString());
        // Replaying the item's scope appends only the item and its text, at indexes 8 and 9.
        item.updateScope.invoke(composer, 0);
        assertEquals("menu item", composer.emitted.get(2 * first).kind);
        assertEquals("Text[Settings]", composer.emitted.get(2 * first + 1).toString());

        ComposerImpl.Node card = composer.emitted.get(1);
        ComposerImpl again = new ComposerImpl();
        // Rebuilds the card's recompose lambda from the first card's own arguments on a fresh
        // composer. It must emit an identical card followed by its content.
        new DropdownMenuContentRecomposeLambda((ui.Modifier) card.args[0], (anim.keyframe.MutableTransitionState) card.args[1], (app.holder.ContentHolder) card.args[2],
                (scope.ScrollState) card.args[3], (graphics.OutlineShape) card.args[4], 0xfff3edf7L, 3.0f, text("Settings"), 0).invoke(again, 0);
        // The forwarding lambda composes an About item with false in its fourth place, which the
        // item node keeps as args[2].
        new ForwardingDispatcher(text("About"), onClick, ContentProvider.Companion, false, null, padding, interactions, 0, 1).invoke(again, 0);
        assertEquals(card.toString(), again.emitted.get(0).toString());
        assertEquals("Text[Settings]", again.emitted.get(1).toString());
        assertEquals("menu item", again.emitted.get(2).kind);
        assertEquals(false, again.emitted.get(2).args[2]);
        assertEquals("Text[About]", again.emitted.get(3).toString());
    }
}
