// Stand-in for Compose ui-text's list of styled spans of a paragraph.
package uitext;

import java.util.ArrayList;

public class SpanGroup {
    public final ArrayList<SpanEntry> entries = new ArrayList<>();
}
