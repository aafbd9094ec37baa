// Stand-in for the bundled merged lambda class ActionLambda; kind 8, the coroutine context's toString joiner, is the one called.
package app.mapping;

import coroutines.ContextElementOwner;
import functions.Function2;

public final class ActionLambda implements Function2<String, ContextElementOwner, String> {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(String acc, ContextElementOwner element) {
        return acc.isEmpty() ? element.toString() : acc + ", " + element;
    }
}
