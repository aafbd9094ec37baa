// Stand-in for Compose UI's WindowInfoImpl: whether the window is focused, as a state.
package windowinfo;

import app.holder.ContentHolder;

public final class WindowInfoImpl implements WindowInfo {
    public final ContentHolder isWindowFocused;

    public WindowInfoImpl(boolean focused) {
        isWindowFocused = new ContentHolder(focused);
    }
}
