// Stand-in for the empty value the lazy list keys on when scroll capture is off.
package render;

public final class OptionalValues {
    public static final OptionalSource EMPTY = new OptionalSource();

    private OptionalValues() {
    }
}
