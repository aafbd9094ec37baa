// Stand-in for Room's driver errors: an IllegalStateException whose message is the given parts joined.
package failures;

public final class ErrorMessages {
    public static void failWithSuffix(String name, String suffix, String prefix) {
        throw new IllegalStateException(prefix + name + suffix);
    }

    public static void failWithParts(String a, String b, String c, String d, String e) {
        throw new IllegalStateException(a + b + c + d + e);
    }
}
