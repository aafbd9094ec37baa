/*
 * Drives EffectAction, the tap handler for a LegacyTextFieldState, with taps whose x is packed
 * into the high 32 bits of a BoxedOffset. A tap always requests focus through the shared holder.
 * When the field is enabled, laid out and not in Selection, the tap also maps x to a text offset
 * and reports a new TextFieldValue through the change callback.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder.ContentHolder;
import coroutine.body.SoftwareKeyboardController;
import editing.EditProcessor;
import editing.TextFieldValue;
import events.BoxedOffset;
import focus.LegacyTextFieldState;
import focus.HandleState;
import helpers.FocusRequester;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import values.TextRanges;

public class TextFieldTapTest {
    /**
     * Shared by every field, so a field built after focused is set sees that value.
     */
    private final ContentHolder focused = new ContentHolder(false);
    private final List<Object> changes = new ArrayList<>();
    private final List<BoxedOffset> deselected = new ArrayList<>();

    private LegacyTextFieldState field(String text) {
        // The layout reads x from the float bits in the high half and divides by 10, so 35 px
        // becomes offset 3.
        LegacyTextFieldState field = new LegacyTextFieldState(focused, new EditProcessor(new TextFieldValue(text, 0L)), changes::add, text);
        // The layout puts one character every 10 px; the shown text is the value's text shifted by one.
        field.layout = (position, coerce) -> (int) (Float.intBitsToFloat((int) (position >>> 32)) / 10);
        return field;
    }

    private EffectAction tap(LegacyTextFieldState field, boolean enabled) {
        // The offset mapping subtracts one, so layout offset 3 becomes cursor 2 in the value.
        return new EffectAction(field, new FocusRequester(focused), enabled, deselected::add, offset -> offset - 1);
    }

    private static BoxedOffset at(float x) {
        // Only the x half is filled; y stays zero.
        return new BoxedOffset((long) Float.floatToIntBits(x) << 32);
    }

    @Test
    public void aTapFocusesTheFieldAndPutsTheCursorWhereItLanded() {
        LegacyTextFieldState field = field("hello");
        tap(field, true).invoke(at(35f));
        assertTrue(field.hasFocus());
        TextFieldValue value = (TextFieldValue) changes.get(0);
        assertEquals("hello", value.text);
        // Traced: 35 / 10 = 3, then minus 1 = 2, giving a collapsed selection at 2.
        assertEquals(TextRanges.pack(2, 2), value.selection);
        assertSame(HandleState.Cursor, field.handleState());
    }

    @Test
    public void focusKeyboardSelectionAndEmptyTextRules() {
        // Focused: the keyboard shows.
        LegacyTextFieldState field = field("hello");
        focused.setValue(true);
        field.keyboardController = new SoftwareKeyboardController();
        tap(field, true).invoke(at(35f));
        assertTrue(field.keyboardController.shown);

        // In Selection state the tap deselects and leaves the value alone.
        changes.clear();
        // In Selection state the tap hands its event to the deselect callback instead of moving
        // the cursor.
        field.handleStateHolder.setValue(HandleState.Selection);
        BoxedOffset event = at(5f);
        tap(field, true).invoke(event);
        assertSame(event, deselected.get(0));
        assertTrue(changes.isEmpty());

        // A disabled field only takes focus; an empty one gets the cursor but not the Cursor state;
        // one not yet laid out is left alone.
        focused.setValue(false);
        LegacyTextFieldState disabled = field("hello");
        tap(disabled, false).invoke(at(35f));
        assertTrue(disabled.hasFocus());
        assertTrue(changes.isEmpty());

        LegacyTextFieldState empty = field("");
        // Traced: 10 / 10 = 1, then minus 1 = 0 on empty text; the change is reported, but the
        // handle state stays None.
        tap(empty, true).invoke(at(10f));
        assertEquals(1, changes.size());
        assertSame(HandleState.None, empty.handleState());

        LegacyTextFieldState notLaidOut = field("hello");
        notLaidOut.layout = null;
        tap(notLaidOut, true).invoke(at(35f));
        // Still one change, because a field without a layout reports nothing.
        assertEquals(1, changes.size());
    }
}
