// Stand-in for Compose ui-text's VisualTransformation (no members are called here).
package textediting;

public class VisualTransformation {
}
