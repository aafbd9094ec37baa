// Stand-in for Compose UI's Modifier.then, apart from ui.Modifier so that loading the empty modifier (modifiers.Union) does not load Modifier's Companion before the empty modifier is made.
package ui;

public interface Chainable {
    /** This modifier followed by other; the empty modifier adds nothing. */
    default Modifier then(Modifier other) {
        return this == Modifier.Companion ? other : other == Modifier.Companion ? (Modifier) this : new ModifierChain((Modifier) this, other);
    }
}
