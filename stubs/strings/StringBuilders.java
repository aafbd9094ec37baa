// Stand-in for the Kotlin runtime's string-template helper: appends the last value and character, and builds the string.
package strings;

public final class StringBuilders {
    public static String finish(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
