// Stand-in for Compose UI's FocusRequester: requesting focus makes its field focused.
package helpers;

import app.holder.ContentHolder;

public final class FocusHelper {
    public final ContentHolder focused;

    public FocusHelper(ContentHolder focused) {
        this.focused = focused;
    }

    public static void requestFocus(FocusHelper requester) {
        requester.focused.setValue(Boolean.TRUE);
    }
}
