// Stand-in for the Kotlin runtime's Unit value, under the name the bundled code uses.
package velteno

object UnitResult {
    /** The object itself, for Kotlin callers that name it as Java ones do. */
    val INSTANCE: UnitResult
        get() = this

    override fun toString(): String = "kotlin.Unit"
}
