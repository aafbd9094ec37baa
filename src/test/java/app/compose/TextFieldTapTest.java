package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder.ContentHolder;
import coroutine.body.SoftwareKeyboardController;
import editing.AppHandle;
import editing.ObserverTable;
import events.TimestampEvent;
import focus.FocusOwner;
import focus.FocusState;
import helpers.FocusHelper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import values.TextRanges;

public class TextFieldTapTest {
    private final ContentHolder focused = new ContentHolder(false);
    private final List<Object> changes = new ArrayList<>();
    private final List<TimestampEvent> deselected = new ArrayList<>();

    private FocusOwner field(String text) {
        FocusOwner field = new FocusOwner(focused, new AppHandle(new ObserverTable(text, 0L)), changes::add, text);
        // The layout puts one character every 10 px; the shown text is the value's text shifted by one.
        field.layout = (position, coerce) -> (int) (Float.intBitsToFloat((int) (position >>> 32)) / 10);
        return field;
    }

    private EffectAction tap(FocusOwner field, boolean enabled) {
        return new EffectAction(field, new FocusHelper(focused), enabled, deselected::add, offset -> offset - 1);
    }

    private static TimestampEvent at(float x) {
        return new TimestampEvent((long) Float.floatToIntBits(x) << 32);
    }

    @Test
    public void aTapFocusesTheFieldAndPutsTheCursorWhereItLanded() {
        FocusOwner field = field("hello");
        tap(field, true).invoke(at(35f));
        assertTrue(field.hasFocus());
        ObserverTable value = (ObserverTable) changes.get(0);
        assertEquals("hello", value.text);
        assertEquals(TextRanges.pack(2, 2), value.selection);
        assertSame(FocusState.Cursor, field.focusState());
    }

    @Test
    public void focusKeyboardSelectionAndEmptyTextRules() {
        // Focused: the keyboard shows.
        FocusOwner field = field("hello");
        focused.setValue(true);
        field.view = new SoftwareKeyboardController();
        tap(field, true).invoke(at(35f));
        assertTrue(field.view.shown);

        // In Selection state the tap deselects and leaves the value alone.
        changes.clear();
        field.focusStateHolder.setValue(FocusState.Selection);
        TimestampEvent event = at(5f);
        tap(field, true).invoke(event);
        assertSame(event, deselected.get(0));
        assertTrue(changes.isEmpty());

        // A disabled field only takes focus; an empty one gets the cursor but not the Cursor state;
        // one not yet laid out is left alone.
        focused.setValue(false);
        FocusOwner disabled = field("hello");
        tap(disabled, false).invoke(at(35f));
        assertTrue(disabled.hasFocus());
        assertTrue(changes.isEmpty());

        FocusOwner empty = field("");
        tap(empty, true).invoke(at(10f));
        assertEquals(1, changes.size());
        assertSame(FocusState.None, empty.focusState());

        FocusOwner notLaidOut = field("hello");
        notLaidOut.layout = null;
        tap(notLaidOut, true).invoke(at(35f));
        assertEquals(1, changes.size());
    }
}
