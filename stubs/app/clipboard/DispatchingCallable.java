// Stand-in for the lazy list's item-provider lambda: it captures the content state, the list scope and the interval holder.
package app.clipboard;

public final class DispatchingCallable {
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
}
