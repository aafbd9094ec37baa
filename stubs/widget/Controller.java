// Stand-in for Compose foundation's selection controller: the position and adjustment of the last selection update.
package widget;

import input.SelectionAdjustment;

public final class Controller {
    public long position = -1L;
    public SelectionAdjustment mode;

    public void onUpdate(long position, SelectionAdjustment mode) {
        this.position = position;
        this.mode = mode;
    }
}
