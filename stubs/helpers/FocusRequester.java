// Stand-in for Compose UI's FocusRequester: requesting focus makes its field focused.
package helpers;

import app.holder.ContentHolder;

public final class FocusRequester {
    public final ContentHolder focused;

    public FocusRequester(ContentHolder focused) {
        this.focused = focused;
    }

    public static void requestFocus(FocusRequester requester) {
        requester.focused.setValue(Boolean.TRUE);
    }
}
