// Stand-in for Material SideSheetBehavior's StateSettlingTracker: the target state and whether its runnable is posted.
package uihelpers;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SheetSettleTask {
    public final Object behavior;
    public int targetState;
    public boolean posted;
    public int settleCalls;

    public SheetSettleTask(SideSheetBehavior<?> behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    /** Keeps settling towards the state: the task is posted again. */
    public void settle(int state) {
        targetState = state;
        // Only sets the flag; Material posts a settling runnable to the sheet's view.
        posted = true;
        settleCalls++;
    }
}
