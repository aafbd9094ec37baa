// Stand-in for the bundled dependency registry's root scope qualifier, the namespace of definitions without a scope.
package session;

public final class Session {
    public static final String namespace = "_root_";

    private Session() {
    }
}
