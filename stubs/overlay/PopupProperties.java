// Stand-in for Compose UI's PopupProperties.
package overlay;

public final class PopupProperties {
    public final int flags;
    public final int inheritSecurePolicy;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupProperties(int flags, int inheritSecurePolicy, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.flags = flags;
        this.inheritSecurePolicy = inheritSecurePolicy;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
