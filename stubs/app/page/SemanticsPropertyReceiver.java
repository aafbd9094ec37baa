// Stand-in for Compose UI's SemanticsPropertyReceiver: the semantics properties a block sets.
package app.page;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsPropertyReceiver {
    public final Map<SemanticsPropertyKey, Object> values = new LinkedHashMap<>();

    public void put(SemanticsPropertyKey key, Object value) {
        values.put(key, value);
    }
}
