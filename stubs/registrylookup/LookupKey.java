// Stand-in for the bundled dependency registry's resolution context: what a lookup hands to a definition.
package registrylookup;

public final class LookupKey {
    public final Object[] parameters;

    public LookupKey(Object... parameters) {
        this.parameters = parameters;
    }
}
