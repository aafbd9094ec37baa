/*
 * kind picks one of four bodies: a composer group that shows or deactivates content, a call to
 * compose, a pointer-input step that observes reads while scrolling is active, and a page
 * recorder. first and second are cast to different types for each kind, so a kind paired with the
 * wrong values fails with ClassCastException inside invoke.
 */
package app.element

import app.changes.ChangeSet
import app.clipboard.DeactivateCurrentGroup
import app.holder.ComposerImpl
import app.holder.CompositionContext
import app.holder.ComposerHelper.updateChangedFlags as composerAt
import app.holder.ComposeDefaults.defaultKey
import errors.illegalState as fail
import app.holder.removeRange
import app.node.ObserveBlock
import app.node.PointerInput
import app.node.ownerOf
import app.page.PageWrapper
import app.scope.ScopeHandle
import app.transform.Recorder
import content.ContentProvider
import coroutine.body.Tracker
import velteno.UnitResult
import functions.Function2
import kotlin.jvm.internal.Lambda

internal class MultiCaseLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : Lambda<UnitResult>(2), Function2<Any?, Any?, UnitResult> {

    /**
     * flags is unused; this always builds case 1 with provider as first and content as second.
     */
    constructor(provider: ContentProvider, content: Function2<Any?, Any?, Any?>, flags: Int) : this(1, provider, content)

    // kind selects the body to run; first and second hold the values that body works on.
    override fun invoke(p1: Any?, p2: Any?): UnitResult {
        when(kind) {
            0 -> {
                p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                // For example, changed 2 gives shouldStart(0, false). When that returns false, the
                // whole group is skipped and nothing below runs.
                if (!p1.shouldStart((changed and 1), ((changed and 3) != 2))) {
                    p1.skipToGroupEnd()
                    return UnitResult
                }
                val key = defaultKey
                val observable = first as ContentHost
                // The active flag decides whether the content runs or the existing group is
                // deactivated.
                val holder = observable.active.value as Boolean
                val contentProvider = second as Function2<Any?, Any?, Any?>
                p1.recordValue(holder)
                val contentChanged = p1.shouldRestart(holder)
                if (holder) {
                    contentProvider.invoke(p1, 0)
                } else {
                    // Deactivating is only allowed when no nodes are pending in the composer.
                    if (p1.nodeCountDirty != 0) fail("No nodes can be emitted before calling deactivateToEndGroup")
                    if (!p1.inserting) {
                        // An unchanged group is skipped as it stands. A changed one is deactivated
                        // with the writer disabled, and its index and key are read before release
                        // so that removeRange can still use them.
                        if (!contentChanged) p1.skipGroup() else {
                            val oldClipboard = p1.groupInfo.dataIndex
                            val oldKey = p1.groupInfo.key
                            val writer = p1.writer
                            writer.setEnabled(false)
                            writer.changeList.operations.pushFullOperation(DeactivateCurrentGroup)
                            removeRange(p1.keyProvider, oldClipboard, oldKey)
                            p1.groupInfo.release()
                        }
                    }
                }
                // The recycle state is cleared only when the current group's owner is the recycle
                // target, and -1 marks that no target remains.
                if (p1.pendingRecycle && p1.groupInfo.owner == p1.recycleTarget) {
                    p1.recycleTarget = -1
                    p1.pendingRecycle = false
                }
                // Every path that got past shouldStart reaches this call.
                p1.finishRecycle(false)
            }
            1 -> {
                p1 as CompositionContext
                val observable = first as ContentProvider
                val contentProvider = second as Function2<Any?, Any?, Any?>
                // These flags are built from 1 and passed to compose along with the provider and
                // content.
                val composerAt = composerAt(1)
                compose(observable, contentProvider, p1, composerAt)
            }
            2 -> {
                p1 as ScopeHandle
                p2 as ChangeSet
                val observable = first as PointerInput
                val scroll = observable.scroll

                // If scrolling is inactive, only pending is set, and neither the scope nor the
                // changes are stored.
                if (scroll.isActive()) {
                    // The scope and changes are saved on the PointerInput before observeReads runs
                    // second as the block under observerKey.
                    observable.pendingScope = p1
                    observable.pendingChanges = p2

                    val snapshotObserver = scroll.ownerOf().snapshotObserver
                    snapshotObserver.stateObserver.observeReads(
                        observable,
                        PointerInput.observerKey,
                        second as ObserveBlock
                    )
                    observable.pending = false
                } else {
                    observable.pending = true
                }
            }
            else -> {
                val index = (p1 as Number).toInt()
                p2 as PageWrapper
                val observable = first as Tracker
                val contentProvider = second as Recorder
                // A page whose key is already in the tracker's set is ignored. Otherwise it is
                // recorded at the index taken from p1, and one UnitResult is emitted to the sink.
                if (p2.key !in observable.set) {
                    contentProvider.record(index, p2)
                    contentProvider.sink.emit(UnitResult)
                }
            }
        }
        return UnitResult
    }
}
