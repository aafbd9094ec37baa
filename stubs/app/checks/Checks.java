// Stand-in for the Kotlin runtime's parameter null check, called on a marker's name.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static void validateName(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
    }
}
