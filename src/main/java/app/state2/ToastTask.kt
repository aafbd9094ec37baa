/*
 * Runs one of two actions chosen by mode, reading its untyped fields differently in each. Mode 0
 * copies the bundler, text, result, payload and args into a TaskState, and drops the held listener
 * token when the bundler or text changed. Any other mode calls the trigger with the entity's base,
 * the holder's text and the priority, then shows a short toast.
 */
package app.state2

import android.content.Context
import android.widget.Toast
import app.holder.ContentHolder
import app.holder.State
import app.installed.InstalledAppEntity
import app.listener.ListenerHandle
import app.text.TextChecks
import functions.Function0
import functions.Function3
import velteno.UnitResult

class ToastTask(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val config: Any?,
    @JvmField val message: String?,
    @JvmField val resource: Any?,
    @JvmField val values: Any?,
    @JvmField val mode: Int
) : Function0<Any?> {

    /**
     * Every mode other than 0 takes the toast branch.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val state = target as TaskState
            val result = extra as TaskResult
            val bundler = config as Bundler
            val args = values as Array<Any?>

            // Set when the bundler or the text differs from the current state
            var ok = false

            if (state.bundle !== bundler) {
                state.bundle = bundler
                ok = true
            }

            if (state.text != message) {
                state.text = message
                ok = true
            }

            // These three are overwritten on every call, even when nothing changed.
            state.result = result
            state.payload = resource
            state.args = args

            val current = state.token
            // With the same bundler instance and equal text, the existing listener stays
            // registered.
            if (current != null && ok) {
                (current as ListenerHandle).removeListener()
                state.token = null
                state.release()
            }
            UnitResult
        }

        else -> {
            val trigger = target as Function3<Any?, Any?, Any?, Any?>
            val entity = extra as InstalledAppEntity
            val context = config as Context
            val fallbackMessage = resource as String?
            val textState: State = values as ContentHolder

            // The trigger runs before the toast, and the cast fails if the holder's value is not a
            // String.
            trigger.invoke(entity.base, textState.value as String, entity.priority)

            // When TextChecks.check rejects the text, fallbackMessage is shown instead of message.
            Toast.makeText(
                context,
                if (!TextChecks.check(textState.value as String)) fallbackMessage
                else message,
                Toast.LENGTH_SHORT
            )
                .show()

            UnitResult
        }
    }
}
