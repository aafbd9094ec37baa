// Stand-in for the R8 switch map of Compose UI's invalidation kind: the kind's index (0 measure, 1 lookahead measure, 2 layout, 3 lookahead layout).
package app.keyframes;

public final class KeyframeDefaults {
    private KeyframeDefaults() {
    }

    public static int resolveType(int kind) {
        return kind >= 0 && kind <= 3 ? kind : -1;
    }
}
