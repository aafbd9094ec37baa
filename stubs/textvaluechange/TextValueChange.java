// Stand-in for Compose foundation's onValueChange of BasicTextField(String): keeps the new value, and tells the caller the text only when it changed.
package textvaluechange;

import app.holder.ContentHolder;
import textediting.TextFieldValue;
import functions.Function1;
import java.util.Objects;

public final class TextValueChange implements Function1<Object, Object> {
    public final Function1 onValueChange;
    public final ContentHolder value;
    public final ContentHolder lastText;
    public final int kind;

    public TextValueChange(Function1 onValueChange, ContentHolder value, ContentHolder lastText, int kind) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.lastText = lastText;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object newValue) {
        value.setValue(newValue);
        String text = ((TextFieldValue) newValue).annotatedString.text;
        boolean changed = !Objects.equals(lastText.getValue(), text);
        lastText.setValue(text);
        if (changed) {
            onValueChange.invoke(text);
        }
        return velteno.UnitResult.INSTANCE;
    }
}
