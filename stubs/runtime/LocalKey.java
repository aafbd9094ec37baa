// Stand-in for Compose runtime's CompositionLocal key, named for its messages.
package runtime;

public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
