/*
 * Checks the outlined text field's defaults. colors builds a FieldColors from the colour scheme's
 * tokens and the selection-colours local, and caches the theme defaults on the scheme. container
 * emits a Box whose border width and colour follow focus and the enabled state. decorationBox
 * emits a DecorationBox followed by the inner field. JUnit creates a new instance for each test,
 * so every test starts with a fresh scheme.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.holder.ComposerImpl;
import composable.ComposableContent;
import foundation.BorderElement;
import functions.Function2;
import graphics.OutlineShape;
import graphics.Color;
import graphics.SolidColor;
import interaction.InteractionSourceHandle;
import layout.PaddingValuesImpl;
import org.junit.Test;
import selection.SelectionColors;
import selection.SelectionLocals;
import shared.NoVisualTransform;
import ui.ModifierChain;

public class OutlinedTextFieldTest {
    /**
     * Five distinct colours, each in the upper half of the long, so any returned value shows which
     * source it came from.
     */
    private static final long ON_SURFACE = 0xFF101010L << 32;
    private static final long PRIMARY = 0xFF2040F0L << 32;
    private static final long OUTLINE = 0xFF808080L << 32;
    private static final long FOCUSED = 0xFF00FF00L << 32;
    private static final long UNFOCUSED = 0xFF0000FFL << 32;

    private static final OutlineShape SHAPE = new OutlineShape() {
    };

    /**
     * Gives the refusal test a complete colour set, so that only the visual transformation can
     * make its call fail.
     */
    private FieldColors colorsForRefusal() {
        return OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(selection));
    }

    /**
     * One scheme is shared by every composer a test builds, so whatever colors caches on it lasts
     * across calls within that test.
     */
    private final CommonValues scheme = new CommonValues();
    private final SelectionColors selection = new SelectionColors();

    /**
     * Puts ON_SURFACE, PRIMARY and OUTLINE under keys 18, 26 and 24. It then provides the scheme
     * and the given selection colours on a new composer.
     */
    private ComposerImpl composer(SelectionColors selectionColors) {
        scheme.tokens.put(18, ON_SURFACE);
        scheme.tokens.put(26, PRIMARY);
        scheme.tokens.put(24, OUTLINE);
        ComposerImpl composer = new ComposerImpl();
        composer.provide(LocalColorScheme.valuesKey, scheme);
        composer.provide(SelectionLocals.localSelectionColors, selectionColors);
        return composer;
    }

    private static Function2 emits(String kind) {
        return (composer, changed) -> {
            ((ComposerImpl) composer).emit(new ComposerImpl.Node(kind));
            return null;
        };
    }

    @Test
    public void theColoursAreTheThemesWithTheGivenBorderColours() {
        FieldColors colors = OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(selection));
        assertEquals(FOCUSED, colors.focusedIndicatorColor);
        assertEquals(UNFOCUSED, colors.unfocusedIndicatorColor);
        assertEquals(ON_SURFACE, colors.focusedTextColor);
        // Disabled text is ON_SURFACE at alpha 0.38.
        assertEquals(Color.withAlpha(0.38f, ON_SURFACE), colors.disabledTextColor);
        assertEquals(PRIMARY, colors.cursorColor);
        assertEquals(Color.transparent, colors.focusedContainerColor);
        // The selection colours come from the composition local by reference.
        assertSame(selection, colors.textSelectionColors);
    }

    @Test
    public void theDefaultsAreCachedOnTheSchemeAndFollowTheSelectionColours() {
        OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(selection));
        // After the first call the scheme holds the cached defaults.
        FieldColors cached = scheme.defaultFieldColorsCache;
        // The cache keeps the theme's border colours; only the copy handed out has the given ones.
        assertEquals(PRIMARY, cached.focusedIndicatorColor);
        assertEquals(OUTLINE, cached.unfocusedIndicatorColor);

        OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(selection));
        // With the same selection colours, the cached object is reused as is.
        assertSame(cached, scheme.defaultFieldColorsCache);

        SelectionColors other = new SelectionColors();
        // New selection colours replace those in the cache's entry and also reach the returned
        // colours.
        FieldColors colors = OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(other));
        assertSame(other, scheme.defaultFieldColorsCache.textSelectionColors);
        assertSame(other, colors.textSelectionColors);
    }

    /**
     * The Box's first argument is a modifier chain whose outer element is the border.
     */
    private static BorderElement border(ComposerImpl composer) {
        ModifierChain drawn = (ModifierChain) composer.emitted.get(0).args[0];
        return (BorderElement) drawn.outer;
    }

    @Test
    public void theBorderIsWiderAndInTheFocusedColourWhileFocused() {
        FieldColors colors = OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(selection));
        OutlineShape shape = new OutlineShape() {
        };
        InteractionSourceHandle source = new InteractionSourceHandle();
        // Focus is set before composing, so the first pass already draws the focused border.
        source.focused.setValue(true);
        ComposerImpl composer = new ComposerImpl();
        // Defaults: modifier (8), focused width (0x40) and unfocused width (0x80).
        OutlinedTextFieldDefaults.INSTANCE.container(true, source, modifiers.Union.INSTANCE, colors, shape, 0f, 0f, composer, 0, 0xC8);
        assertEquals("Box", composer.emitted.get(0).kind);
        BorderElement border = border(composer);
        // The default focused width is 2, twice the unfocused default checked in the next test.
        assertEquals(2f, border.width, 0f);
        assertEquals(FOCUSED, ((SolidColor) border.brush).value);
        assertSame(shape, border.shape);
    }

    @Test
    public void unfocusedAndDisabledBordersAreThin() {
        FieldColors colors = OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(selection));
        InteractionSourceHandle source = new InteractionSourceHandle();
        ComposerImpl composer = new ComposerImpl();
        OutlinedTextFieldDefaults.INSTANCE.container(true, source, modifiers.Union.INSTANCE, colors, SHAPE, 0f, 0f, composer, 0, 0xC8);
        // Unfocused and enabled, the border has the default width 1 and the unfocused colour.
        assertEquals(1f, border(composer).width, 0f);
        assertEquals(UNFOCUSED, ((SolidColor) border(composer).brush).value);

        // Disabled wins over focus, and passed widths are used.
        source.focused.setValue(true);
        ComposerImpl disabled = new ComposerImpl();
        // With flags 0, the passed 3 and 1.5 are the focused and unfocused widths. The border gets
        // 1.5 and the disabled indicator colour, even though the source is focused.
        OutlinedTextFieldDefaults.INSTANCE.container(false, source, modifiers.Union.INSTANCE, colors, SHAPE, 3f, 1.5f, disabled, 0, 0);
        assertEquals(1.5f, border(disabled).width, 0f);
        assertEquals(colors.disabledIndicatorColor, ((SolidColor) border(disabled).brush).value);
    }

    @Test
    public void theDecorationShowsTheTextAroundTheInnerField() {
        FieldColors colors = OutlinedTextFieldDefaults.colors(FOCUSED, UNFOCUSED, composer(selection));
        // A container slot that only records a Container node.
        ComposableContent container = new ComposableContent(0, emits("Container"));
        ComposerImpl composer = new ComposerImpl();
        OutlinedTextFieldDefaults.INSTANCE.decorationBox("hello", emits("Inner"), true, true, NoVisualTransform.INSTANCE, new InteractionSourceHandle(),
                emits("Label"), emits("Placeholder"), emits("Leading"), emits("Trailing"), colors, new PaddingValuesImpl(0f, 0f, 0f, 0f), container, composer, 0);
        ComposerImpl.Node box = composer.emitted.get(0);
        assertEquals("DecorationBox", box.kind);
        assertEquals("hello", box.args[0]);
        // The inner field reaches the box wrapped as ComposableContent rather than as the raw
        // function.
        assertTrue(box.args[1] instanceof ComposableContent);
        PaddingValuesImpl padding = (PaddingValuesImpl) box.args[4];
        // The box gets a start padding of 16, even though all-zero padding was passed in.
        assertEquals(16f, padding.start, 0f);
        assertSame(colors, box.args[5]);
        // The inner field's own node comes right after the box.
        assertEquals("Inner", composer.emitted.get(1).kind);
    }

    @Test
    public void aVisualTransformationOtherThanNoneIsRefused() {
        // A visual transformation that is not NoVisualTransform must end in ClassCastException; in
        // this call the label is also null.
        try {
            OutlinedTextFieldDefaults.INSTANCE.decorationBox("x", emits("Inner"), true, true, new textvalue.VisualTransform() {
            }, new InteractionSourceHandle(), null, emits("P"), emits("L"), emits("T"), colorsForRefusal(), new PaddingValuesImpl(0f, 0f, 0f, 0f), new ComposableContent(0, emits("C")), new ComposerImpl(), 0);
            // Reached only if decorationBox returned normally.
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
