// Stand-in for the bundled dependency registry's root scope qualifier, the namespace of definitions without a scope.
package session;

public final class ScopeRegistry {
    public static final String rootScopeQualifier = "_root_";

    private ScopeRegistry() {
    }
}
