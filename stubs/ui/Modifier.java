// Stand-in for Compose UI's Modifier.
package ui;

public interface Modifier {
    /** The empty modifier. */
    Modifier Companion = new Modifier() {
    };
}
