// Stand-in for Compose UI's SemanticsPropertyReceiver: the semantics properties a block sets.
package app.page;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PageBuilder {
    public final Map<PageHandle, Object> values = new LinkedHashMap<>();

    public void put(PageHandle key, Object value) {
        values.put(key, value);
    }
}
