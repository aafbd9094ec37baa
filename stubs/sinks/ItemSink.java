// Stand-in for Compose foundation's text context-menu builder scope: it collects the items handed to it.
package sinks;

import java.util.ArrayList;
import java.util.List;

public final class ItemSink {
    public final List<Object> items = new ArrayList<>();

    public void addItem(Object item) {
        items.add(item);
    }
}
