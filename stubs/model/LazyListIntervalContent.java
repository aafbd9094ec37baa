// Stand-in for Compose foundation's LazyListIntervalContent: it runs the list's content lambda on itself, as the list scope, and keeps each item's content in order.
package model;

import functions.Function1;
import functions.Function3;
import functions.Function4;
import java.util.ArrayList;
import java.util.List;

public final class LazyListIntervalContent {
    public final functions.Function1 function;
    /** Each item's content, a composable of (item scope, composer, changed), in order. */
    public final List<Function3> items = new ArrayList<>();

    public LazyListIntervalContent(functions.Function1 function) {
        this.function = function;
        function.invoke(this);
    }

    /**
     * Key and contentType are dropped, while Compose's interval content keeps both for each item.
     */
    public void item(Object key, Object contentType, Function3 content) {
        items.add(content);
    }

    /** Adds count items; each one's content gets its index. */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            Integer index = i;
            items.add((scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed));
        }
    }
}
