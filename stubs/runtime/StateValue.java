// Stand-in for Compose runtime's MutableState as returned by rememberUpdatedState and mutableStateOf; the same holder as ContentHolder.
package runtime;

import app.holder.ContentHolder;

public class StateValue extends ContentHolder {
    public StateValue(Object value) {
        super(value);
    }
}
