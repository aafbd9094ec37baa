// Stand-in for Compose foundation's text-field command runner: it runs a key command on the edit input; a plain stand-in has no editor, so each command is left as handled.
package app.holder;

import functions.Function1;
import kotlin.jvm.internal.Ref;

public final class InvalidationCallback implements Function1<Object, Object> {
    public final int command;
    public final Object processor;
    public final Ref.BooleanRef handled;

    public InvalidationCallback(int command, Object processor, Ref.BooleanRef handled) {
        this.command = command;
        this.processor = processor;
        this.handled = handled;
    }

    @Override
    public Object invoke(Object input) {
        return velteno.UnitResult.INSTANCE;
    }
}
