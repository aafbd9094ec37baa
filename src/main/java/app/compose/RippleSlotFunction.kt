/*
 * Emits one layout node for a slot, measured with a box policy at the slot alignment and an empty
 * modifier, and calls the current slot content inside it when there is any. Both index branches do
 * identical work and differ only in their group keys. Inside each branch the composer calls must
 * run in the shown order. The empty group comes first, then the node is opened, its setters are
 * applied, and the content group and the node are closed.
 */
package app.compose

import base.Materializer
import boxlayout.BoxPolicies
import functions.Function2
import functions.Function3
import node.NodeSetters
import app.holder.ComposerImpl
import runtime.RuntimeOps
import ui.AlignmentValues
import ui.Modifier as UiModifier
import util.Helpers

class RippleSlotFunction(
    @JvmField val index: Int,
    ignored: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        composerRaw: Any?,
        flags: Any?,
    ): Any? {
        val index = this.index
        val slotAlignment = AlignmentValues.slotAlignment
        when (index) {
            0 -> {
                val composer = composerRaw as ComposerImpl
                // Opens and at once closes an empty group before the slot is read.
                composer.startGroup(1575618259)
                composer.endGroup(false)
                val slot = RippleSlots.currentSlot(null, composer)
                val modifier = UiModifier.Companion
                val measurePolicy = BoxPolicies.measurePolicy(slotAlignment, false)
                val keyHash = RuntimeOps.compositeKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                // When the composer is inserting, a new node is built from the factory. Otherwise
                // the node already in place is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                RuntimeOps.updateNode(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeOps.updateNode(composer, NodeSetters.setModifier, materialized)
                // The slot content is optional
                val slotContent = slot.value as Function2<Any?, Any?, Any?>?
                if (slotContent == null) {
                    // Separate group keys for the absent and present cases let the composer tell
                    // the two shapes apart between recompositions.
                    composer.startGroup(-1538103400)
                } else {
                    composer.startGroup(-326710903)
                    slotContent.invoke(composer, 0)
                }
                // Closes the content group. The following call closes what startReusableNode
                // opened.
                composer.endGroup(false)
                composer.endGroup(true)
                return Unit
            }
            else -> {
                val composer = composerRaw as ComposerImpl
                composer.startGroup(-1218863531)
                composer.endGroup(false)
                val slot = RippleSlots.currentSlot(null, composer)
                val modifier = UiModifier.Companion
                val measurePolicy = BoxPolicies.measurePolicy(slotAlignment, false)
                val keyHash = RuntimeOps.compositeKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                RuntimeOps.updateNode(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeOps.updateNode(composer, NodeSetters.setModifier, materialized)
                // Same as the first branch: null content opens an empty group, and otherwise the
                // content is called with the composer and 0.
                val slotContent = slot.value as Function2<Any?, Any?, Any?>?
                if (slotContent == null) {
                    composer.startGroup(-2101783313)
                } else {
                    composer.startGroup(-344894126)
                    slotContent.invoke(composer, 0)
                }
                composer.endGroup(false)
                composer.endGroup(true)
                return Unit
            }
        }
    }
}
