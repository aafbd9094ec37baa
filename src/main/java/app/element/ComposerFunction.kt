/*
 * Shared two-argument body that either takes the execute path or skips to the end of the current
 * composer group.
 */
package app.element

import app.holder.ComposerImpl
import app.holder.CompositionContext
import app.holder.ComposeDefaults.defaultKey
import velteno.UnitResult
import functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposerFunction : Lambda<UnitResult>(2), Function2<CompositionContext, Int, UnitResult> {
    override fun invoke(composer: CompositionContext, changed: Int): UnitResult {
        val composerImpl = composer as ComposerImpl
        when {
            // The first argument is bit 0 of changed and the second is whether the low two bits
            // differ from 2. For example, changed 3 gives 1 and true.
            composerImpl.shouldExecute(changed and 1, changed and 3 != 2) -> defaultKey
            else -> composerImpl.skipToGroupEnd()
        }
        return UnitResult
    }
}
