// Stand-in for Compose UI's Modifier.
package ui;

public interface Modifier {
    /** The empty modifier that a chain starts from. */
    Modifier Companion = new Modifier() {
    };

    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        return this == Companion ? other : other == Companion ? this : new Combined(this, other);
    }

    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
