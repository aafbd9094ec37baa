// Stand-in for a page state's transition: the state it leads to under each handle, or null.
package pages;

import java.util.HashMap;
import java.util.Map;

public class PageTransition {
    private final Map<Object, PageState> targets = new HashMap<>();

    public void put(Object handle, PageState target) {
        targets.put(handle, target);
    }

    public PageState map(Object handle) {
        return targets.get(handle);
    }
}
