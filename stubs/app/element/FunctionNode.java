// Stand-in for a Compose UI modifier node that holds one callback.
package app.element;

public class FunctionNode extends app.ui.ElementNode {
    public functions.Function1<Object, Object> onUnlimitedPointerEvent;
}
