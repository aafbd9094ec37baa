// Stand-in for a wrapper around a function held in a state.
package model;

public final class FunctionWrapper {
    public final functions.Function1 function;

    public FunctionWrapper(functions.Function1 function) {
        this.function = function;
    }
}
