// Stand-in for Compose UI's Modifier.
package ui;

public interface Modifier {
}
