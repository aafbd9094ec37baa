// Stand-in for a Compose UI modifier node that re-observes its reads (MultiCaseLambda 2), the node it is attached through, and that owner's snapshot observer.
package app.node

import app.changes.ChangeSet
import app.scope.ScopeHandle
import errors.illegalState

class PointerInput(@JvmField val scroll: AttachedNode) {
    @JvmField var pendingScope: ScopeHandle? = null
    @JvmField var pendingChanges: ChangeSet? = null
    @JvmField var pending = false

    companion object {
        /** The callback key the observed reads are registered under. */
        @JvmField val observerKey = Any()
    }
}

/** A node is attached (active) while it has an owner. */
class AttachedNode(@JvmField var owner: NodeOwner?) {
    fun isActive() = owner != null
}

/** requireOwner: the owner of an attached node. */
fun AttachedNode.ownerOf(): NodeOwner = owner ?: illegalState("The node is not attached")

class NodeOwner {
    val snapshotObserver = SnapshotObserver()
}

class SnapshotObserver {
    val stateObserver = StateObserver()
}

/** observeReads runs the block; it keeps the callback key each scope was observed under, and watches no reads. */
class StateObserver {
    val observed = HashMap<Any, Any>()

    fun observeReads(scope: Any, onChanged: Any, block: ObserveBlock) {
        observed[scope] = onChanged
        block.invoke()
    }
}

fun interface ObserveBlock {
    fun invoke()
}
