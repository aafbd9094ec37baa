/*
 * Data-class node element that puts a string id into a LayoutIdNode on creation and on update. Its
 * equality follows the id.
 */
package app.element

import app.node.NodeElement
import app.ui.ElementNode

private data class LayoutIdElement(
    @JvmField val layoutId: String
) : NodeElement() {
    override fun createElement(): ElementNode {
        return LayoutIdNode().also {
            it.layoutId = layoutId
        }
    }

    /**
     * This assumes the node is a LayoutIdNode; any other node type fails the cast.
     */
    override fun updateElement(node: ElementNode) {
        (node as LayoutIdNode).layoutId = layoutId
    }
}
