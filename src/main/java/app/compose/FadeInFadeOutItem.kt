/*
 * Draws one item's content inside a box node whose graphics layer animates scale and alpha from
 * two remembered AnimatedFloat values. Each invocation works out its change flags and decides
 * whether the body may be skipped. If it runs, it rebuilds the finish callback, the two launched
 * effects and the semantics block only when their inputs changed, and otherwise reuses the
 * remembered objects. Only the fade effect receives the finish callback. The content lambda runs
 * last, inside the node, with the forwarded change bits.
 */
package app.compose

import animation.AnimatedFloat
import animation.Animations
import base.Materializer
import boxlayout.BoxPolicies
import callbacks.StateCallback
import functions.Function0
import functions.Function1
import functions.Function2
import functions.Function3
import graphics.GraphicsLayers
import motion.MotionSupport
import node.NodeSetters
import app.holder.ComposeKey
import app.holder.ComposerImpl
import runtime.RuntimeOps
import semantics.SemanticsModifiers
import ui.AlignmentValues
import ui.Modifier
import util.Helpers

/**
 * Cross-fades and scales one state's content. When key equals current it ends fully shown at
 * scale 1.0; otherwise it ends faded to 0 and shrunk to 0.8.
 */
class FadeInFadeOutItem(
    @JvmField val key: SnackbarData,
    @JvmField val current: SnackbarData,
    @JvmField val state: FadeInFadeOutState,
    @JvmField val label: String,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * content must be a Function2, composerRaw a ComposerImpl and flags a Number; the casts throw
     * if any of these types does not hold.
     */
    override fun invoke(
        content: Any?,
        composerRaw: Any?,
        flags: Any?,
    ): Any? {
        val slotContent = content as Function2<Any?, Any?, Any?>
        var outerFlags = (flags as Number).toInt()

        // ── Flag encoding guard ──
        if ((outerFlags and 6) == 0) {
            // This fills the slot by comparing slotContent as an instance: 4 means changed and 2
            // means the same. For example, incoming flags 0 with an unchanged lambda become 2.
            outerFlags = outerFlags or if ((composerRaw as ComposerImpl).changedInstance(slotContent)) 4 else 2
        }

        // Skipping is allowed only when flags & 0x13 is exactly 18 (0b10010): bit 2 "unchanged"
        // and bit 16 set, bit 1 clear. For example, 0x12 may skip, but 0x14 must run.
        val skippableCheck = (outerFlags and 0x13) != 18
        val groupTest = outerFlags and 1
        val composer = composerRaw as ComposerImpl

        if (composer.shouldExecute(groupTest, skippableCheck)) {
            // Uses structural equality on SnackbarData, so two equal but distinct instances still
            // count as current.
            val isCurrent = key == current
            val fadeSpec = MotionSupport.specFor(5, composer)

            // Callback run once the fade animation has finished
            val sourceChanged = composer.changed(key) or composer.changedInstance(state)
            // rememberedValue takes no key, so each remembered slot is matched by call order. The
            // sequence of remember reads below must stay the same on every pass.
            var finishValue = composer.rememberedValue()
            val empty = ComposeKey.Empty
            // On the first pass the slot holds ComposeKey.Empty, so a callback is always created
            // then; after that it is replaced only when key or state changed.
            if (sourceChanged || finishValue === empty) {
                finishValue = StateCallback(1, key, state)
                composer.updateRememberedValue(finishValue)
            }
            val onFadeFinished = finishValue as Function0<*>

            // ── Fade animation ──
            var fadeValue = composer.rememberedValue()
            // The animatable is created only once for this slot. Later passes reuse the same
            // AnimatedFloat even if isCurrent flips, and only the effect below is rebuilt.
            if (fadeValue === empty) {
                // The start value is the opposite end of the fade target, so a state becoming
                // current fades in 0→1 and the other fades out 1→0.
                fadeValue = Animations.animatable(if (!isCurrent) 1.0f else 0.0f)
                composer.updateRememberedValue(fadeValue)
            }
            val fade = fadeValue as AnimatedFloat
            // A change in the animatable instance, the target flag, the spec or the finish
            // callback replaces the effect object passed to launchedEffect.
            val fadeChanged = composer.changedInstance(fade) or composer.changedFlag(isCurrent) or
                composer.changedInstance(fadeSpec) or composer.changed(onFadeFinished)
            var fadeEffect = composer.rememberedValue()
            if (fadeChanged || fadeEffect === empty) {
                fadeEffect = RippleFadeCoroutine(fade, isCurrent, fadeSpec, onFadeFinished, null)
                composer.updateRememberedValue(fadeEffect)
            }
            // Keyed on isCurrent, so a flip restarts the fade toward the new target.
            RuntimeOps.launchedEffect(composer, fadeEffect as Function2<Any?, Any?, Any?>, isCurrent)
            val fadeState = fade.state

            // ── Scale animation ──
            val scaleSpec = MotionSupport.specFor(2, composer)
            var scaleValue = composer.rememberedValue()
            if (scaleValue === empty) {
                // Mirrors the fade: current content grows 0.8→1.0, and the other shrinks 1.0→0.8.
                scaleValue = Animations.animatable(if (isCurrent) 0.8f else 1.0f)
                composer.updateRememberedValue(scaleValue)
            }
            val scale = scaleValue as AnimatedFloat
            val scaleChanged = composer.changedInstance(scale) or composer.changedFlag(isCurrent) or
                composer.changedInstance(scaleSpec)
            var scaleEffect = composer.rememberedValue()
            // Unlike the fade effect, this one takes no finish callback, so it is rebuilt only for
            // a new animatable, flag or spec.
            if (scaleChanged || scaleEffect === empty) {
                scaleEffect = RippleAlphaCoroutine(scale, isCurrent, scaleSpec, null)
                composer.updateRememberedValue(scaleEffect)
            }
            RuntimeOps.launchedEffect(composer, scaleEffect as Function2<Any?, Any?, Any?>, isCurrent)
            val scaleState = scale.state

            // ── Compose content ─────────────────────────────────────────────
            val layered = GraphicsLayers.layerModifier(
                Modifier.Companion,
                (scaleState.valueState.value as Number).toFloat(),
                (scaleState.valueState.value as Number).toFloat(),
                (fadeState.valueState.value as Number).toFloat(),
                0.0f,
                null,
                131064,
            )

            val semanticsChanged = composer.changedFlag(isCurrent) or composer.changed(key) or
                composer.changed(label)
            var semanticsBlock = composer.rememberedValue()
            if (semanticsChanged || semanticsBlock === empty) {
                semanticsBlock = SnackbarItemSemantics(isCurrent, label, key)
                composer.updateRememberedValue(semanticsBlock)
            }
            // The layer uses the single scale value for both axes and the fade value as alpha; the
            // semantics block is chained on top of that layer.
            val modifier = SemanticsModifiers.withSemantics(layered, semanticsBlock as Function1<Any?, Any?>)

            val measurePolicy = BoxPolicies.measurePolicy(AlignmentValues.overlayAlignment, false)
            val keyHash = RuntimeOps.compositeKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val materialized = Materializer.materialize(composer, modifier)
            val factory = NodeSetters.factory
            // startReusableNode is paired with the endGroup(true) after the slot content. Between
            // them a node is created on insert or reused otherwise, then its measure policy, local
            // map, key hash and modifier are applied in that order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeOps.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            RuntimeOps.updateNode(composer, NodeSetters.setLocalMap, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeOps.updateNode(composer, NodeSetters.setModifier, materialized)
            // Only bits 1–3 (0xe) are forwarded, so the slot receives just its own changed bits.
            slotContent.invoke(composer, outerFlags and 0xe)
            // Closes the node opened by startReusableNode.
            composer.endGroup(true)
        } else {
            // On a skipped pass nothing is remembered or launched, and the slot content is not
            // invoked.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
