// Stand-in for the Kotlin runtime's CharSequence.repeat.
package charsequences;

public final class StringRepeat {
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + ".");
        }
        return text.repeat(count);
    }
}
