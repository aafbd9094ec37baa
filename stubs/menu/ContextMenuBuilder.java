// Stand-in for the context-menu builder that holds its item sink.
package menu;

import sinks.ItemSink;

public final class ContextMenuBuilder {
    public final ItemSink sink = new ItemSink();
}
