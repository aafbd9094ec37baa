// Stand-in for Compose UI's ModifierNodeElement: creates its node and updates an existing one.
package app.node;

import app.ui.ElementNode;

public abstract class NodeElement {
    public abstract ElementNode createElement();

    public abstract void updateElement(ElementNode node);
}
