/*
 * Checks that TextFieldLayoutRecomposeLambda emits a TextFieldLayout node with its settings and
 * then runs the container slot before the field slot. Also checks that AttachedAlignment behaves
 * as a value type.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.holder.ComposerImpl;
import app.spacing.PaddingSpec;
import functions.Function2;
import org.junit.Test;
import runtime.ComposableLambda;

public class TextFieldLayoutTest {
    /**
     * Returns a slot that emits one node of the given kind, so the emission order shows which
     * slots ran and when.
     */
    private static Function2 emits(String kind) {
        return (composer, changed) -> {
            ((ComposerImpl) composer).emit(new ComposerImpl.Node(kind));
            return null;
        };
    }

    @Test
    public void theTextFieldLayoutIsComposedAgainWithItsSettings() {
        AttachedAlignment position = new AttachedAlignment();
        PaddingSpec padding = TextFieldDefaults.supportingTextPadding(TextFieldDefaults.INSTANCE);
        ComposerImpl composer = new ComposerImpl();
        new TextFieldLayoutRecomposeLambda(modifiers.Union.INSTANCE, emits("Field"), emits("Label"), null, null, null, null, null, true, position,
                () -> 0.25f, new ComposableLambda(0, emits("Container")), null, padding, 0, 0).invoke(composer, 0);
        ComposerImpl.Node layout = composer.emitted.get(0);
        assertEquals("TextFieldLayout", layout.kind);
        // Argument 1 is the boolean flag, 2 the label position, 3 the float returned by the
        // supplied lambda and 4 the padding.
        assertEquals(true, layout.args[1]);
        assertSame(position, layout.args[2]);
        assertEquals(0.25f, layout.args[3]);
        assertSame(padding, layout.args[4]);
        assertEquals("Container", composer.emitted.get(1).kind);
        assertEquals("Field", composer.emitted.get(2).kind);
    }

    @Test
    public void theAttachedLabelPositionIsAValue() {
        AttachedAlignment a = new AttachedAlignment();
        AttachedAlignment b = new AttachedAlignment();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // 1237 is Boolean.hashCode(false) for alwaysMinimize; each -1f bias is then folded in with
        // the multiplier 31.
        assertEquals((1237 * 31 + Float.hashCode(-1f)) * 31 + Float.hashCode(-1f), a.hashCode());
        assertEquals("Attached(alwaysMinimize=false, minimizedAlignment=Horizontal(bias=-1.0), expandedAlignment=Horizontal(bias=-1.0))",
                a.toString());
    }
}
