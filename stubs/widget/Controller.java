// Stand-in for Compose foundation's selection controller: the position and adjustment of the last selection update.
package widget;

import input.PersistenceMode;

public final class Controller {
    public long position = -1L;
    public PersistenceMode mode;

    public void onUpdate(long position, PersistenceMode mode) {
        this.position = position;
        this.mode = mode;
    }
}
