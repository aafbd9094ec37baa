// Stand-in for the bundled dependency registry's scope: an open scope and its id.
package app.scope;

public final class ScopeEntry {
    public final String id;

    public ScopeEntry(String id) {
        this.id = id;
    }
}
