// Stand-in for kotlinx.coroutines' internal Symbol: a named marker, compared by identity.
package app.marker;

public final class NamedMarker {
    public final String name;
    public final int kind;

    public NamedMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
