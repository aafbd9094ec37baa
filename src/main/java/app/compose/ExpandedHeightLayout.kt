package app.compose

import AuX.Array_2
import AuX.com7_2
import AuX.lang_2
import COM5.break__2
import COm2.aux_2
import COm4.lpt6_2
import COm7.new__2
import appbartitle.TitleAlphaLambda
import Lpt5.RoomDatabaseKt
import PRN.strictfp__2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.compose.c_2
import app.compose.m3
import app.compose.n0
import singlevalueanimation.SingleValueAnimation
import velteno.class__2
import velteno.const__2
import velteno.UnitResult
import functions.Function1
import nUl.Context_2
import package_.enum__2
import package_.for__2

object ExpandedHeightLayout {

	fun composeExpandedHeight(
		sheetState: m3,
		containerScope: con.s_2,
		i: Int
	) {
		val expandedHeight = sheetState.const__3
		val composer = containerScope as con.r0_2
		composer.Con(2137486921)
		// The bit for 4 is set when sheetState changed since it was last stored, and 2 is set
		// otherwise. The caller's flags in i are merged in.
		val changed = (if (composer.const__3(sheetState)) 4 else 2) or i
		if (composer.aux(changed and 1, (changed and 3) != 2)) {
			val colors = sheetState.default__2
			// NaN and infinite heights are rejected
			if (expandedHeight.isNaN() || (expandedHeight.toRawBits() and 0x7fffffff) >= 0x7f800000) {
				class__2.enum__3("The expandedHeight is expected to be specified and finite")
				return
			}
			val colorsChanged = composer.const__3(colors) or composer.const__3(null)
			var derivedColor = composer.try__3()
			val empty = con.r_2.break__3
			// empty means nothing is cached yet, so the derived color is built on first
			// composition and again whenever colors changed.
			if (colorsChanged || derivedColor === empty) {
				// Kind 0 casts its payload to m3, which sheetState satisfies.
				derivedColor = con.y_2.enum__3(MergeAction(0, sheetState))
				composer.Nul(derivedColor)
			}
			val animatedColor = SingleValueAnimation.animateColorAsState(
				((derivedColor as con.r3).value as strictfp__2).assert__3,
				RoomDatabaseKt.motionSchemeValue(4, composer),
				composer
			)
			val content = Context_2.catch__3(-1658896622, Array_2(2, sheetState), composer)
			composer.con(690108113)
			composer.implements__3(false)
			val companion = ui.Modifier.Companion
			val modifier = sheetState.assert__3.then(companion)
			val animatedChanged = composer.const__3(animatedColor)
			var drawBlock = composer.try__3()
			if (animatedChanged || drawBlock === empty) {
				drawBlock = lang_2(animatedColor, 1)
				composer.Nul(drawBlock)
			}
			val drawnModifier = prN.x1.case__3(modifier, drawBlock as Function1<*, *>)
			var semanticsBlock = composer.try__3()
			// This is created once and never recomputed, because it captures no argument.
			if (semanticsBlock === empty) {
				semanticsBlock = lpt6_2(18)
				composer.Nul(semanticsBlock)
			}
			val semanticModifier = com4.b1.assert__3(drawnModifier, semanticsBlock as Function1<*, *>)
			val pointerKey = UnitResult.INSTANCE
			var pointerHandler = composer.try__3()
			if (pointerHandler === empty) {
				pointerHandler = NoOpPointerHandler.INSTANCE
				composer.Nul(pointerHandler)
			}
			val pointerModifier = aux_2.assert__3(semanticModifier, pointerKey, pointerHandler as PointerInputEventHandler)
			val measurePolicy = for__2.catch__3(prn.h2.break__3, false)
			val keyHash = con.y_2.extends__3(composer)
			val localMap = composer.false__3()
			val materialized = const__2.return__3(composer, pointerModifier)
			val nodeFactory = com3.r3.break__3
			composer.COn()
			if (composer.AUx) {
				composer.extends__3(nodeFactory)
			} else {
				composer.nuL()
			}
			con.y_2.instanceof__3(composer, com3.r3.class__3, measurePolicy)
			con.y_2.instanceof__3(composer, com3.r3.catch__3, localMap)
			val setKeyHash = com3.r3.const__3
			// keyHash is written on the AUx path or when the stored value no longer matches.
			if (composer.AUx || composer.try__3() != keyHash) {
				new__2.final__3(keyHash, composer, keyHash, setKeyHash)
			}
			con.y_2.instanceof__3(composer, com3.r3.case__3, materialized)
			val innerModifier = prN.x1.break__3(enum__2.goto__3(companion, sheetState.continue__3))
			var cachedPolicy = composer.try__3()
			// Recreated whenever the state argument changed
			if ((changed and 0xe) == 4 || cachedPolicy === empty) {
				cachedPolicy = n0()
				composer.Nul(cachedPolicy)
			}
			val layoutPolicy = cachedPolicy as com7_2
			var cachedAction = composer.try__3()
			if (cachedAction === empty) {
				cachedAction = TitleAlphaLambda(16)
				composer.Nul(cachedAction)
			}
			c_2.case__3(
				innerModifier,
				layoutPolicy,
				colors.case__3,
				colors.catch__3,
				colors.const__3,
				colors.class__3,
				sheetState.break__3,
				sheetState.case__3,
				cachedAction as functions.Function0<*>,
				sheetState.catch__3,
				content,
				sheetState.const__3,
				composer,
				0
			)
			composer.implements__3(true)
		} else {
			composer.AUx()
		}
		val scope = composer.instanceof__3()
		if (scope != null) {
			scope.catch__3 = break__2(i, 1, this, sheetState)
		}
	}
}
