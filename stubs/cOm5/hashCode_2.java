// Stand-in for Compose ui-text's PlatformImeOptions: the default, with no platform options.
package cOm5;

public final class hashCode_2 {
    public static final hashCode_2 else__3 = new hashCode_2();
}
