// Stand-in for Compose UI's Modifier.
package ui;

public interface Modifier extends Chainable {
    /** The empty modifier that a chain starts from. */
    Modifier Companion = modifiers.Union.INSTANCE;
}
