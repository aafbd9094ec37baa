// Stand-in for Compose UI's Modifier.
package ui;

public interface Modifier {
    /** This modifier followed by other; the empty modifier adds nothing. */
    default Modifier then(Modifier other) {
        return this == modifiers.Union.INSTANCE ? other : new ModifierChain(this, other);
    }
}
