// Stand-in for the pair of arguments that a state predicate is given: the first read by a call, the second from a state.
package app.anim.keyframe;

import app.holder.ContentHolder;

public final class PredicateArgs {
    public final Object first;
    public final ContentHolder secondArg;

    public PredicateArgs(Object first, ContentHolder secondArg) {
        this.first = first;
        this.secondArg = secondArg;
    }

    public Object firstArg() {
        return first;
    }
}
