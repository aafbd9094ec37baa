// Stand-in for the companion touched before OptionalValues.EMPTY is read.
package render;

public final class OptionalKeys {
    public static final Object Companion = new Object();

    private OptionalKeys() {
    }
}
