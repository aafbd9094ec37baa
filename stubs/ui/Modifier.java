// Stand-in for Compose UI's Modifier.
package ui;

public interface Modifier {
    /** The empty modifier that a chain starts from. */
    Modifier Companion = new Modifier() {
    };
}
