package app.compose

import groupkeys.KeyInfo
import multivaluemap.MultiValueMap
import uigraphics.GraphicsHelpers
import uigraphics.Color
import mutablecollections.MutableObjectList
import functions.Function0
import anim.keyframe.FastOutLinearInEasing

/**
 * Any kind other than 0 is treated as the grouping case. The payload must match the kind, TopAppBarParams for 0
 * and runtimecomposer.Pending otherwise, or the cast throws ClassCastException.
 */
class MergeAction(
	private val kind: Int,
	private val payload: Any?
) : Function0<Any?> {
	override fun invoke(): Any? = when (kind) {
		0 -> {
			val colors = (payload as TopAppBarParams).colors
			Color(
				GraphicsHelpers.lerp(
					colors.containerColor,
					colors.scrolledContainerColor,
					FastOutLinearInEasing.INSTANCE.transform(0f)
				)
			)
		}

		else -> {
			val children = (payload as runtimecomposer.Pending).keyInfos
			// Groups the children by key; children sharing a key are collected in a list
			val builder = mutablecollections.MutableScatterMap(children.size)
			for (index in 0 until children.size) {
				val child = children[index] as KeyInfo
				var merged: Any = child
				val childKey = child.objectKey
				// When objectKey is null the key is the group key alone, so such children merge with
				// each other by that value.
				val key: Any =
					if (childKey != null)
						runtimecomposer.JoinedKey(child.key, childKey)
					else child.key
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
			MultiValueMap(builder)
		}
	}
}
