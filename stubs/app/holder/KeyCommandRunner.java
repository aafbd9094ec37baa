// Stand-in for Compose foundation's text-field command runner: it runs a key command on the edit input (aux.TextFieldPreparedSelection), moving the cursor by a character or deleting the one before it; each command is left as handled.
package app.holder;

import functions.Function1;
import kotlin.jvm.internal.Ref;

public final class KeyCommandRunner implements Function1<Object, Object> {
    /** The commands the default key mapping gives: moves are 1 to 18, edits 19 to 26. */
    public static final int LEFT_CHAR = 1, RIGHT_CHAR = 2, DELETE_PREV_CHAR = 21;

    public final int command;
    public final Object processor;
    public final Ref.BooleanRef handled;

    public KeyCommandRunner(int command, Object processor, Ref.BooleanRef handled) {
        this.command = command;
        this.processor = processor;
        this.handled = handled;
    }

    /** The character boundary before (or, for RIGHT_CHAR, after) the cursor comes from action.ActionDispatcher 23 (24). */
    @Override
    public Object invoke(Object input) {
        aux.TextFieldPreparedSelection edit = (aux.TextFieldPreparedSelection) input;
        String text = (String) edit.builder;
        int cursor = (int) edit.connectionId;
        results.OffsetResult step = (results.OffsetResult) new action.ActionDispatcher(command == RIGHT_CHAR ? 24 : 23)
                .invoke(new edit.EditTask(text, edit.connectionId));
        if (step != null) {
            int to = cursor - step.before + step.after;
            if (command == DELETE_PREV_CHAR) edit.builder = text.substring(0, to) + text.substring(cursor);
            edit.connectionId = ((long) to << 32) | to;
        }
        return velteno.UnitResult.INSTANCE;
    }
}
