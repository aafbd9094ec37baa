package app.compose

import COn.private__2
import Con.throws__2
import PRN.aux_2
import PRN.strictfp__2
import app.compose.m3
import mutablecollections.MutableObjectList
import functions.Function0
import anim.keyframe.protected__2

/**
 * Any kind other than 0 is treated as the grouping case. The payload must match the kind, m3 for 0
 * and con.u0_2 otherwise, or the cast throws ClassCastException.
 */
class MergeAction(
	private val kind: Int,
	private val payload: Any?
) : Function0<Any?> {
	override fun invoke(): Any? = when (kind) {
		0 -> {
			val colors = (payload as m3).default__2
			strictfp__2(
				aux_2.instanceof__3(
					colors.assert__3,
					colors.break__3,
					protected__2.break__3.case__3(0f)
				)
			)
		}

		else -> {
			val children = (payload as con.u0_2).assert__3
			// Groups the children by key; children sharing a key are collected in a list
			val builder = mutablecollections.MutableScatterMap(children.size)
			for (index in 0 until children.size) {
				val child = children[index] as private__2
				var merged: Any = child
				val childKey = child.break__3
				// When break__3 is null the key is assert__3 alone, so such children merge with
				// each other by that value.
				val key: Any =
					if (childKey != null)
						con.z0_2(child.assert__3, childKey)
					else child.assert__3
				val slot = builder.findInsertIndex(key)
				// A negative slot means the key is not present yet; its inverse is where it goes
				val absent = slot < 0
				val existing = if (absent) null else builder.values[slot]
				if (existing != null)
					merged = when (existing) {
						// Add the child to the existing list
						is MutableObjectList -> {
							existing.plusAssign(merged)
							existing
						}
						// Group the earlier child and this one
						else -> {
							val group = MutableObjectList(2)
							group.plusAssign(existing)
							group.plusAssign(merged)
							group
						}
					}
				// A new key is written at the inverted slot. An existing key keeps its position
				// and has only its value replaced.
				if (absent) {
					val insertAt = slot.inv()
					builder.keys[insertAt] = key
					builder.values[insertAt] = merged
				} else {
					builder.values[slot] = merged
				}
			}
			throws__2(builder)
		}
	}
}
