// Stand-in for the Kotlin stdlib's substringAfterLast(char): the part after the last delimiter, or the whole string.
package text;

public final class StringTools {
    public static String substringAfterLast(String s, char delimiter) {
        return s.substring(s.lastIndexOf(delimiter) + 1);
    }
}
