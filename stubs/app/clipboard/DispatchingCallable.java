// Stand-in for the lazy list's item-provider lambda (kind 5): from the content state, the list state and the item scope it builds the item provider.
package app.clipboard;

import app.holder.State;
import functions.Function0;
import model.LazyListIntervalContent;
import model.LazyLayoutItemProvider;

public final class DispatchingCallable implements Function0 {
    public final Object content;
    public final Object state;
    public final Object holder;
    public final int kind;

    public DispatchingCallable(Object content, Object state, Object holder, int kind) {
        this.content = content;
        this.state = state;
        this.holder = holder;
        this.kind = kind;
    }

    /** The item provider over the items of the latest content. */
    @Override
    public Object invoke() {
        return new LazyLayoutItemProvider((LazyListIntervalContent) ((State) content).getValue(), holder);
    }
}
