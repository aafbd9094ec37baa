// Stand-in for a posted relay that hands its value to its callback once it runs.
package callbacks;

import functions.Function1;

public class CallbackRelay {
    public final Function1<Object, Object> callback;
    public final Object value;

    public CallbackRelay(Function1<Object, Object> callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    public static void dispatch(CallbackRelay relay) {
        relay.callback.invoke(relay.value);
    }
}
