// Stand-in for Compose foundation's TextFieldSelectionManager (no members are called here).
package aux;

public final class TextFieldSelectionManager {
}
