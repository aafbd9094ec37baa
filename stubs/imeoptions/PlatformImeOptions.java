// Stand-in for Compose ui-text's PlatformImeOptions: the default, with no platform options.
package imeoptions;

public final class PlatformImeOptions {
    public static final PlatformImeOptions DEFAULT = new PlatformImeOptions();
}
