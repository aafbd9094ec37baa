// Stand-in for Compose UI's text toolbar: its current action mode.
package textactions;

import android.view.ActionMode;

public class ActionModeHost {
    public ActionMode actionMode;
}
