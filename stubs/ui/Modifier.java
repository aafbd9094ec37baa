// Stand-in for Compose UI's Modifier.
package ui;

public interface Modifier {
    /** The empty modifier that a chain starts from. */
    Modifier Companion = modifiers.Union.INSTANCE;

    /** This modifier followed by other; the empty modifier adds nothing. */
    default Modifier then(Modifier other) {
        return this == Companion ? other : other == Companion ? this : new ModifierChain(this, other);
    }
}
