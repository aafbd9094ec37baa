// Stand-in for Compose UI's Modifier.Node.
package app.ui;

public class ElementNode {
}
