// Stand-in for the click action of a PROCESS_TEXT menu item: what it would start.
package apps;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class AppEntry {
    public final Context context;
    public final ResolveInfo info;
    public final boolean editable;
    public final String text;
    public final long selection;

    public AppEntry(Context context, ResolveInfo info, boolean editable, String text, long selection) {
        this.context = context;
        this.info = info;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }
}
