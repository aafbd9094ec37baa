/*
 * Drives MultiCaseLambda, whose constructor arguments pick the work that invoke does. Kind 0 with
 * a ContentHost runs the content only while the holder is active. Otherwise it deactivates the
 * current group on the composer. The ContentProvider form restarts a layout. Kind 2 re-observes a
 * pointer-input node's reads only while it is attached. Kind 3 records paged items whose keys the
 * tracker has not yet seen. Each test checks the result by inspecting the fake composer, node,
 * tracker or recorder after invoke.
 */
package app.element

import app.changes.ChangeSet
import app.clipboard.DeactivateCurrentGroup
import app.holder.ComposerImpl
import app.holder.ContentHolder
import app.node.AttachedNode
import app.node.NodeOwner
import app.node.ObserveBlock
import app.node.PointerInput
import app.page.PageWrapper
import app.scope.ScopeHandle
import app.transform.Recorder
import content.ContentProvider
import coroutine.body.Tracker
import functions.Function2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The merged composition helpers: reusable content host, layout restart, re-observed reads, new keyed items. */
class MultiCaseLambdaTest {
    /**
     * Holds every composer the content was called with, so one list shows both whether the content
     * ran and with what.
     */
    private val ran = ArrayList<Any?>()
    private val content = Function2<Any?, Any?, Any?> { composer, _ -> ran.add(composer) }

    @Test
    fun reusableContentHostRunsActiveContentAndDeactivatesOtherwise() {
        val active = ComposerImpl()
        // An active holder runs the content once with the composer passed to invoke.
        MultiCaseLambda(0, ContentHost(ContentHolder(true)), content).invoke(active, 0)
        assertEquals(listOf(active), ran)

        // A composer in the middle of a group, not inserting, with a recycle pending. These are
        // the fields that deactivation is expected to change.
        val composer = ComposerImpl().apply {
            inserting = false
            keyProvider.addAll(listOf(1, 4, 9))
            groupInfo.dataIndex = 3
            groupInfo.key = 9
            groupInfo.owner = 2
            pendingRecycle = true
            recycleTarget = 2
        }
        MultiCaseLambda(0, ContentHost(ContentHolder(false)), content).invoke(composer, 0)
        // The inactive host never runs the content, so ran still holds only the first composer.
        assertEquals(1, ran.size)
        assertFalse(composer.writer.enabled)
        assertEquals(listOf<Any>(DeactivateCurrentGroup), composer.writer.changeList.operations.pushed)
        // Deactivation drops key 4 from the provider and leaves 1 and 9. It releases the group and
        // resets the recycle state to -1 and false.
        assertEquals(listOf(1, 9), composer.keyProvider)
        assertTrue(composer.groupInfo.released)
        assertEquals(-1, composer.recycleTarget)
        assertFalse(composer.pendingRecycle)

        // A non-zero node count makes deactivation fail with the message below instead of writing
        // anything.
        val dirty = ComposerImpl().apply { nodeCountDirty = 1 }
        val error = assertThrows(IllegalStateException::class.java) {
            MultiCaseLambda(0, ContentHost(ContentHolder(false)), content).invoke(dirty, 0)
        }
        assertEquals("No nodes can be emitted before calling deactivateToEndGroup", error.message)
    }

    @Test
    fun restartComposesTheLayoutAgain() {
        val composer = ComposerImpl()
        MultiCaseLambda(ContentProvider.Companion, content, 6).invoke(composer, 0)
        // The restart emits one node whose arguments are the provider and 1, then runs the content
        // with the same composer.
        assertEquals(listOf<Any>(ContentProvider.Companion, 1), composer.emitted[0].args.toList())
        assertEquals(listOf(composer), ran)
    }

    @Test
    fun readsAreObservedOnlyWhileAttached() {
        val owner = NodeOwner()
        val node = PointerInput(AttachedNode(owner))
        val scope = object : ScopeHandle {}
        val changes = object : ChangeSet {}
        var observed = 0
        val block = ObserveBlock { observed++ }
        // When attached, the node stores the scope and change set, runs the block once under the
        // observer key, and clears its pending flag.
        MultiCaseLambda(2, node, block).invoke(scope, changes)
        assertSame(scope, node.pendingScope)
        assertSame(changes, node.pendingChanges)
        assertEquals(1, observed)
        assertSame(PointerInput.observerKey, owner.snapshotObserver.stateObserver.observed[node])
        assertFalse(node.pending)

        val detached = PointerInput(AttachedNode(null))
        // With no owner the node is only marked pending; the block is not run, so observed stays
        // at 1.
        MultiCaseLambda(2, detached, block).invoke(scope, changes)
        assertTrue(detached.pending)
        assertEquals(1, observed)
    }

    @Test
    fun onlyItemsWithNewKeysAreRecordedAndSignalled() {
        // The tracker starts out knowing the key "known", so only a different key counts as new.
        val tracker = Tracker().apply { set.add("known") }
        val recorder = Recorder()
        val seen = ArrayList<Int>()
        // The listener captures the recorded map's size at signal time, which proves the item is
        // recorded before the signal fires.
        recorder.sink.listeners.add(Runnable { seen.add(recorder.recorded.size) })
        val lambda = MultiCaseLambda(3, tracker, recorder)
        // Index 0 carries a key the tracker already holds, so it is neither recorded nor
        // signalled.
        lambda.invoke(0, PageWrapper("known"))
        lambda.invoke(1, PageWrapper("new"))
        assertEquals(listOf(1), recorder.recorded.keys.toList())
        assertEquals(listOf(1), seen)
    }
}
