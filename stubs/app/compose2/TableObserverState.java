// Stand-in for Compose foundation's text-field helpers: the platform's default key mapping, which in a plain stand-in maps no key to a command.
package app.compose2;

import app.element.i0_2;

public final class TableObserverState {
    public static final i0_2 defaultKeyMap = event -> 0;

    /** A pixel size rounded up to whole pixels (ceilToIntPx). */
    public static int toBits(float px) {
        return (int) Math.ceil(px);
    }
}
