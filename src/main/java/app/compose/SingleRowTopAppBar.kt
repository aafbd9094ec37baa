/*
 * Emits a single-row top app bar as a restartable composable. It validates expandedHeight, then
 * remembers a derived container color and animates it. Next it builds a box node whose modifier
 * draws that color behind and adds semantics and pointer input. Inside that node it renders
 * TopAppBarLayout with insets padding and clipping. Remembered slots are read in a fixed order on
 * every pass, and a restart lambda that captures the caller's flags lets the composition rerun the
 * whole call.
 */
package app.compose

import content.Alignment
import topappbar.ActionsRowLambda
import topappbar.ScrolledOffset
import topappbar.ContainerColorDrawLambda
import topappbar.ExpandedHeightRestartLambda
import COm2.PointerInputModifier
import topappbar.TraversalGroupSemanticsLambda
import nodeupdater.Updater
import appbartitle.TitleAlphaLambda
import Lpt5.RoomDatabaseKt
import uigraphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import singlevalueanimation.SingleValueAnimation
import velteno.ThrowHelpers
import velteno.ModifierMaterializer
import velteno.UnitResult
import functions.Function1
import nUl.ComposableLambdas
import foundationlayout.FoundationLayout
import foundationlayout.BoxMeasurePolicy

object SingleRowTopAppBar {

	fun singleRowTopAppBar(
		sheetState: TopAppBarParams,
		containerScope: runtimecomposer.Composer,
		i: Int
	) {
		val expandedHeight = sheetState.expandedHeight
		val composer = containerScope as runtimecomposer.ComposerImpl
		composer.startRestartGroup(2137486921)
		// The bit for 4 is set when sheetState changed since it was last stored, and 2 is set
		// otherwise. The caller's flags in i are merged in.
		val changed = (if (composer.changed(sheetState)) 4 else 2) or i
		// With i = 0, an unchanged sheetState gives 2 and may skip the body, while a changed one
		// gives 4 and forces it to run.
		if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
			val colors = sheetState.colors
			// NaN and infinite heights are rejected
			if (expandedHeight.isNaN() || (expandedHeight.toRawBits() and 0x7fffffff) >= 0x7f800000) {
				// The mask drops the sign bit, and IEEE 754 puts every infinity and NaN at or
				// above 0x7f800000. Both infinities give exactly that value, while 64f gives
				// 0x42800000 and passes.
				ThrowHelpers.illegalArgument("The expandedHeight is expected to be specified and finite")
				return
			}
			// Kotlin's or on Booleans does not short-circuit, so both changed calls always run and
			// the slot reads stay in step.
			val colorsChanged = composer.changed(colors) or composer.changed(null)
			var derivedColor = composer.rememberedValue()
			val empty = runtimecomposer.ComposerCompanion.Empty
			// empty means nothing is cached yet, so the derived color is built on first
			// composition and again whenever colors changed.
			if (colorsChanged || derivedColor === empty) {
				// Kind 0 casts its payload to TopAppBarParams, which sheetState satisfies.
				derivedColor = runtimecomposer.RuntimeFunctions.derivedStateOf(MergeAction(0, sheetState))
				composer.updateRememberedValue(derivedColor)
			}
			// The animation target is the derived color's current value, with a motion spec from
			// RoomDatabaseKt.motionSchemeValue.
			val animatedColor = SingleValueAnimation.animateColorAsState(
				((derivedColor as runtimecomposer.DerivedSnapshotState).value as Color).value,
				RoomDatabaseKt.motionSchemeValue(4, composer),
				composer
			)
			// The actions row lambda is remembered under a fixed key and captures sheetState.
			val content = ComposableLambdas.rememberComposableLambda(-1658896622, ActionsRowLambda(2, sheetState), composer)
			composer.startReplaceGroup(690108113)
			composer.end(false)
			val companion = ui.Modifier.Companion
			val modifier = sheetState.modifier.then(companion)
			val animatedChanged = composer.changed(animatedColor)
			var drawBlock = composer.rememberedValue()
			// The draw block is rebuilt only when animatedColor compares as changed. Otherwise the
			// stored block is reused.
			if (animatedChanged || drawBlock === empty) {
				drawBlock = ContainerColorDrawLambda(animatedColor, 1)
				composer.updateRememberedValue(drawBlock)
			}
			// Modifier order is the caller's modifier, then the background draw, then semantics,
			// then pointer input.
			val drawnModifier = drawmodifiers.DrawModifiers.drawBehind(modifier, drawBlock as Function1<*, *>)
			var semanticsBlock = composer.rememberedValue()
			// This is created once and never recomputed, because it captures no argument.
			if (semanticsBlock === empty) {
				semanticsBlock = TraversalGroupSemanticsLambda(18)
				composer.updateRememberedValue(semanticsBlock)
			}
			val semanticModifier = semantics.SemanticsModifier.semantics(drawnModifier, semanticsBlock as Function1<*, *>)
			val pointerKey = UnitResult.INSTANCE
			var pointerHandler = composer.rememberedValue()
			// Keyed on UnitResult.INSTANCE, which never changes, so the pointer input is never
			// restarted by its key.
			if (pointerHandler === empty) {
				pointerHandler = NoOpPointerHandler.INSTANCE
				composer.updateRememberedValue(pointerHandler)
			}
			val pointerModifier = PointerInputModifier.pointerInput(semanticModifier, pointerKey, pointerHandler as PointerInputEventHandler)
			val measurePolicy = BoxMeasurePolicy.create(Alignment.TopStart, false)
			val keyHash = runtimecomposer.RuntimeFunctions.currentCompositeKeyHash(composer)
			val localMap = composer.currentLocalMap()
			val materialized = ModifierMaterializer.materialize(composer, pointerModifier)
			val nodeFactory = uinode.ComposeUiNode.Constructor
			composer.startReusableNode()
			// A node is created on first insert, and later passes reuse the existing one at this
			// position.
			if (composer.inserting) {
				composer.createNode(nodeFactory)
			} else {
				composer.useNode()
			}
			runtimecomposer.RuntimeFunctions.set(composer, uinode.ComposeUiNode.SetMeasurePolicy, measurePolicy)
			runtimecomposer.RuntimeFunctions.set(composer, uinode.ComposeUiNode.SetResolvedCompositionLocals, localMap)
			val setKeyHash = uinode.ComposeUiNode.SetCompositeKeyHash
			// keyHash is written on the inserting path or when the stored value no longer matches.
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				Updater.set(keyHash, composer, keyHash, setKeyHash)
			}
			runtimecomposer.RuntimeFunctions.set(composer, uinode.ComposeUiNode.SetModifier, materialized)
			// Insets padding and clipping apply only to the inner layout, so the background drawn
			// by the outer box is not padded or clipped by them.
			val innerModifier = drawmodifiers.DrawModifiers.clipToBounds(FoundationLayout.windowInsetsPadding(companion, sheetState.windowInsets))
			// Example: with i = 0, a changed sheetState makes changed and 0xe equal 4, and a new
			// ZeroScrolledOffset is stored. An unchanged one gives 2 and keeps the stored policy.
			var cachedPolicy = composer.rememberedValue()
			// Recreated whenever the state argument changed
			if ((changed and 0xe) == 4 || cachedPolicy === empty) {
				cachedPolicy = ZeroScrolledOffset()
				composer.updateRememberedValue(cachedPolicy)
			}
			val layoutPolicy = cachedPolicy as ScrolledOffset
			var cachedAction = composer.rememberedValue()
			if (cachedAction === empty) {
				cachedAction = TitleAlphaLambda(16)
				composer.updateRememberedValue(cachedAction)
			}
			// Colors and title settings are read from sheetState on each pass, and the flags word
			// passed last is 0.
			TopAppBarLayout.render(
				innerModifier,
				layoutPolicy,
				colors.navigationIconColor,
				colors.titleColor,
				colors.subtitleColor,
				colors.actionIconColor,
				sheetState.title,
				sheetState.titleTextStyle,
				cachedAction as functions.Function0<*>,
				sheetState.navigationIcon,
				content,
				sheetState.expandedHeight,
				composer,
				0
			)
			// Closes the node opened by startReusableNode.
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			// The restart lambda captures the caller's original i, not the merged changed value,
			// so a rerun computes the change bits again.
			scope.updateScope = ExpandedHeightRestartLambda(i, 1, this, sheetState)
		}
	}
}
