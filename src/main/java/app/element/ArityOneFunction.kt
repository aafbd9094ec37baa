/*
 * Shared one-argument function that ignores its session and always returns UnitResult.
 */
package app.element

import velteno.UnitResult
import functions.Function1
import kotlin.jvm.internal.Lambda

internal object ArityOneFunction : Lambda<UnitResult>(1), Function1<EditorSession, UnitResult> {
    override fun invoke(session: EditorSession): UnitResult {
        return UnitResult
    }
}
