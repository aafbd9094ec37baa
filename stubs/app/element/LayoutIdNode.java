// Stand-in for Compose UI's LayoutIdModifier node: the layout id it carries.
package app.element;

public class LayoutIdNode extends app.ui.ElementNode {
    public String layoutId;
}
