// Stand-in for Compose UI's LocalView key.
package locals;

import runtime.LocalKey;

public final class ViewTreeKeys {
    public static final LocalKey localView = new LocalKey("LocalView");

    private ViewTreeKeys() {
    }
}
