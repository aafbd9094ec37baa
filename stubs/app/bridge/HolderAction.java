// Stand-in for the bundled merged Function0 lambdas over a MutableState; kind 9 reads the state's value.
package app.bridge;

import app.holder.ContentHolder;
import functions.Function0;

public final class HolderAction implements Function0 {
    public final ContentHolder holder;
    public final int kind;

    public HolderAction(ContentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
