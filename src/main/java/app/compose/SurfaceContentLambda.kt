/*
 * Composes a surface from the composer and a changed-flag word. When the body runs, it tints color
 * by tonal elevation, converts the shadow elevation to pixels and builds the surface modifier. It
 * then adds remembered semantics and pointer input and emits one box node, setting its measure
 * policy, locals, hash and modifier before content composes inside it. When the flags say nothing
 * changed, the whole group is skipped.
 */
package app.compose

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import base.Materializer as ModifierMaterializer
import velteno.UnitResult as UnitValue
import foundation.BorderSpec
import functions.Function1
import functions.Function2
import graphics.OutlineShape
import boxlayout.BoxPolicies as BoxLayout
import locals.CompositionLocals
import ui.AlignmentValues
import ui.Modifier as UiModifier
import node.NodeSetters
import util.Helpers
import pointer.PointerInputs
import app.holder.CompositionContext as ComposerHandle
import app.holder.ComposeKey
import app.holder.ComposerHelper
import app.holder.ComposerImpl as ComposerState
import semantics.SemanticsElement
import text.IndexedLambda
import unit.DensityScope

/**
 * Surface content: tints the color for elevation, converts the shadow to pixels, adds semantics
 * and pointer input, then emits a box layout node.
 */
class SurfaceContentLambda(
    val modifier: UiModifier,
    val shape: OutlineShape,
    val color: Long,
    val tonalElevation: Float,
    val border: BorderSpec,
    val shadowElevation: Float,
    val content: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {

    /**
     * o is the composer, and o1 holds the changed flags as a Number that is read as an Int.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as ComposerHandle
        // Example: flags of 2 give shouldRun false and allow a skip, while 0 or 4 give true.
        val changed = (o1 as Number).toInt()
        // A value of 2 in the low two bits means unchanged, so the body may be skipped.
        val shouldRun = (changed and 3) != 2
        val impl = composer as ComposerState
        if (impl.shouldExecute(changed and 1, shouldRun)) {
            // The tinted color is computed again on each run from color and tonalElevation.
            val surfaceColor = SurfaceSupport.surfaceColorAtElevation(color, tonalElevation, impl)
            val density = impl.consume(CompositionLocals.localDensity) as DensityScope
            // At a density of 2, a shadowElevation of 4 dp becomes 8 px.
            val shadowElevation = this.shadowElevation
            // Shadow elevation is in dp and is converted with the current density.
            val shadowPx = density.toPx(shadowElevation)
            // border goes to the surface modifier together with the tinted color and the shadow in
            // pixels.
            val surface = SurfaceSupport.surfaceModifier(modifier, shape, surfaceColor, this.border, shadowPx)
            // Remembered slots are read in order. The semantics block is built once, and the call
            // order must stay the same on every composition.
            var semanticsBlock = impl.rememberedValue()
            val empty = ComposeKey.Empty
            if (semanticsBlock === empty) {
                semanticsBlock = IndexedLambda(21)
                impl.updateRememberedValue(semanticsBlock)
            }
            // Chained after the surface modifier in this order: semantics first, then pointer
            // input.
            val withSemantics = surface.then(SemanticsElement(semanticsBlock as Function1<Any?, Any?>, false))
            val unit = UnitValue
            var pointerHandler = impl.rememberedValue()
            if (pointerHandler === empty) {
                // The pointer handler is stored once and keyed on UnitValue, so its input handling
                // is never restarted by a key change.
                pointerHandler = NoOpPointerHandler.INSTANCE
                impl.updateRememberedValue(pointerHandler)
            }
            val withPointer = PointerInputs.pointerInput(
                withSemantics,
                unit,
                pointerHandler as PointerInputEventHandler,
            )
            val measurePolicy = BoxLayout.measurePolicy(AlignmentValues.topStart, true)
            val hash = ComposerHelper.currentHash(impl)
            // The current locals and composite hash are captured before the node starts, then
            // written to it through the setters below.
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, withPointer)
            val factory = NodeSetters.factory
            // reusable layout node holding the surface content
            impl.startReusableNode()
            // A node is created only while inserting. Otherwise the existing node is reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // Setters run in a fixed order on both paths: measure policy, locals, hash when
            // needed, then modifier.
            ComposerHelper.applySetter(impl, NodeSetters.setMeasurePolicy, measurePolicy)
            ComposerHelper.applySetter(impl, NodeSetters.setLocalMap, localMap)
            val setHash = NodeSetters.setCompositeHash
            // The composite hash is written only on insert or when it differs from the remembered
            // one.
            if (impl.inserting || impl.rememberedValue() != hash) {
                Helpers.applyCompositeKeyHash(hash, impl, hash, setHash)
            }
            ComposerHelper.applySetter(impl, NodeSetters.setModifier, materialized)
            // Content composes inside the node, so what it emits becomes this node's children. 0
            // is passed as its flags.
            content.invoke(impl, 0)
            // Closes the node group opened by startReusableNode.
            impl.endGroup(true)
        } else {
            // Skipping leaves the node and its content as the last run left them.
            impl.skipToGroupEnd()
        }
        return UnitValue
    }
}
