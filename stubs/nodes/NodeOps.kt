// Stand-in for Compose UI's ComposeUiNode constructor and setters under the names the app-bar title slot uses: node.NodeSetters.
package nodes

import node.NodeSetters

object NodeOps {
    @JvmField val factory: Any = NodeSetters.factory
    @JvmField val setPolicy: Any = NodeSetters.setMeasurePolicy
    @JvmField val setLocals: Any = NodeSetters.setLocals
    @JvmField val setKeyHash: Any = NodeSetters.setKeyHash
    @JvmField val setElement: Any = NodeSetters.setModifier
}
