// Stand-in for the pair of arguments that a state predicate is given: the first read by a call, the second from a state.
package app.anim.keyframe;

import con.m1_2;

public final class PredicateArgs {
    public final Object first;
    public final m1_2 secondArg;

    public PredicateArgs(Object first, m1_2 secondArg) {
        this.first = first;
        this.secondArg = secondArg;
    }

    public Object firstArg() {
        return first;
    }
}
