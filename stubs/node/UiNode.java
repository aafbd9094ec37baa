// Stand-in for Compose UI's ComposeUiNode companion, as the cursor handle touches it before reading the node setters.
package node;

public final class UiNode {
    public static final Object Companion = new Object();
}
