// Stand-in for Compose's CanvasDrawScope draw params holder: the entry with size, canvas, density and data.
package app.components;

import app.entries.ComposeKeyHolder;
import app.entries.SetEntryData;
import app.selection.Selection;

public final class DrawParams {
    public final Entry entry = new Entry();

    public static final class Entry {
        public long id;
        public Selection selection;
        public ComposeKeyHolder handle;
        public SetEntryData data;
    }
}
