// Stand-in for Compose runtime's CompositionLocalMap: the locals a composer holds when a node is set up.
package composition;

import java.util.Map;

public final class LocalValues {
    public final Map<Object, Object> values;

    public LocalValues(Map<Object, Object> values) {
        this.values = values;
    }
}
