/*
 * Node element that creates a FunctionNode holding a pointer-event callback. On update it writes
 * the current callback into an existing FunctionNode.
 */
package app.element

import app.node.NodeElement
import app.ui.ElementNode
import functions.Function1

private class FunctionElement(
    @JvmField val onUnlimitedPointerEvent: Function1<Any?, Any?>,
) : NodeElement() {
    override fun createElement(): ElementNode {
        return FunctionNode().also {
            it.onUnlimitedPointerEvent = onUnlimitedPointerEvent
        }
    }

    /**
     * The cast expects a node created by this element, so any other node type throws
     * ClassCastException.
     */
    override fun updateElement(node: ElementNode) {
        (node as FunctionNode).onUnlimitedPointerEvent = onUnlimitedPointerEvent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FunctionElement) {
            return false
        }
        // Equality is by reference identity, so two distinct callback instances make the elements
        // unequal even if they behave alike.
        return onUnlimitedPointerEvent === other.onUnlimitedPointerEvent
    }

    override fun hashCode(): Int {
        return onUnlimitedPointerEvent.hashCode()
    }
}
