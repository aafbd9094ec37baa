/*
 * Wraps a ColorFunction as a ColorProducer that returns the produced Color's Long value; equality
 * and hashing follow the wrapped function, which is also exposed as the delegate.
 */
package app.compose

import uigraphics.ColorFunction
import uigraphics.Color
import uigraphics.ColorProducer
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(
	private val factory: ColorFunction
) : ColorProducer, FunctionAdapter {

	/**
	 * Throws ClassCastException if the factory returns anything other than a Color.
	 */
	override fun invoke(): Long =
		(factory.invoke() as Color).value

	override fun getFunctionDelegate(): Function<*> = factory

	override fun equals(other: Any?): Boolean {
		return if (other is ColorProducer && other is FunctionAdapter)
			factory == other.getFunctionDelegate()
		else false
	}

	override fun hashCode(): Int = factory.hashCode()
}
