package app.auxiliary

import callables.Callable1
import callables.Callable2
import callables.Callable3
import graphics.ElementBuilders
import velteno.Done
import velteno.ElementResolver
import app.holder.State as ComposeKey
import holder.Recorder
import holder.RecorderLocals
import holder.RecorderOps
import holder.Sentinels
import holder.SlotRecorder
import layout.Anchors
import layout.ElementChain
import measuring.BoxPolicies
import nodes.NodeOps
import rendering.ContentRenderer
import spans.TextSource
import states.MutableComposeKey
import updates.KeyHashes

/**
 * The mutable key passed in is stored only as a ComposeKey, so this class reads it but never
 * writes it.
 */
class UtilLambda(
    assignedRenderer: MutableComposeKey,
    @JvmField val timestamp: Long,
    @JvmField val callback: TextSource,
    @JvmField val handler: Callable2,
) : Callable3 {
    @JvmField
    val assignedRenderer: ComposeKey = assignedRenderer

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val element = p1 as ElementChain
        val recorder = p2 as Recorder
        var flags = (p3 as Number).toInt()
        // With neither bit 2 nor bit 4 set, the change state of element is computed here: 4 when
        // changed, 2 when not.
        if ((flags and 6) == 0) {
            flags = flags or if ((recorder as SlotRecorder).changed(element)) 4 else 2
        }
        // mustRun is false only when bits 16 and 2 are set and bit 0 is clear, since those masked
        // bits then equal 18.
        val mustRun = (flags and 0x13) != 18
        val forceBit = flags and 1
        val slots = recorder as SlotRecorder
        if (slots.shouldExecute(forceBit, mustRun)) {
            val marker = RecorderLocals.current
            val key = this.assignedRenderer
            val changed = slots.changed(key)
            var block = slots.nextSlot()
            // a fresh reader is remembered when the key changed or the slot is still empty
            if (changed || block === Sentinels.empty) {
                block = StateValueApplier(key, 0)
                slots.storeSlot(block)
            }
            val withBlock = ElementBuilders.withBlock(element, block as Callable1)
            val policy = BoxPolicies.create(Anchors.start, false)
            val keyHash = RecorderOps.groupHash(slots)
            val locals = slots.currentContext()
            val resolved = ElementResolver.resolve(slots, withBlock)
            val factory = NodeOps.factory
            // startNode must come first; while inserting, a node is created with the factory,
            // otherwise the existing one is reused.
            slots.startNode()
            if (slots.inserting) {
                slots.createNode(factory)
            } else {
                slots.useNode()
            }
            RecorderOps.update(slots, NodeOps.setPolicy, policy)
            RecorderOps.update(slots, NodeOps.setLocals, locals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insert or when the stored slot differs from it.
            if (slots.inserting || slots.nextSlot() != keyHash) {
                KeyHashes.apply(keyHash, slots, keyHash, setKeyHash)
            }
            RecorderOps.update(slots, NodeOps.setElement, resolved)
            ContentRenderer.render(timestamp, callback, handler, slots, 0)
            // This closes the node opened by startNode above.
            slots.endGroup(true)
        } else {
            slots.skipRemaining()
        }
        return Done.INSTANCE
    }
}
