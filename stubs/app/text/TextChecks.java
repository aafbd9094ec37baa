// Stand-in for android.text.TextUtils' emptiness check, and the check that a typed value is usable (not empty).
package app.text;

public final class TextChecks {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean check(String text) {
        return !isEmpty(text);
    }
}
