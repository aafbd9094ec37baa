package app.compose

import AuX.ColorFunction
import PRN.strictfp__2
import PRN.synchronized__2
import velteno.break__2
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(
	private val factory: ColorFunction
) : synchronized__2, FunctionAdapter {

	override fun assert__3(): Long =
		(factory.invoke() as strictfp__2).assert__3

	override fun getFunctionDelegate(): break__2 = factory

	/**
	 * Two wrappers are equal when they share the same factory delegate. hashCode uses the
	 * factory's hash to stay consistent with this.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is synchronized__2 && other is FunctionAdapter)
			factory == other.getFunctionDelegate()
		else false
	}

	override fun hashCode(): Int = factory.hashCode()
}
