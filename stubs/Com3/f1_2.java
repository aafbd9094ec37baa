// Stand-in for Compose UI's WindowInfoImpl: whether the window is focused, as a state.
package Com3;

import app.holder.ContentHolder;

public final class f1_2 implements e2 {
    public final ContentHolder assert__3;

    public f1_2(boolean focused) {
        assert__3 = new ContentHolder(focused);
    }
}
