// Stand-in for Compose UI's platform parts: accessibility timeouts, frame policy, text input sessions and hosts, view compositions and change listeners.
package platform

import android.view.View
import android.view.accessibility.AccessibilityManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class AccessibilityInfo

class AndroidAccessibilityInfo(@JvmField val manager: AccessibilityManager) : AccessibilityInfo()

/**
 * Calls the platform method on every API level, while Compose UI calls it only from API 29, where
 * it was added.
 */
object AccessibilityTimeouts {
    /** The timeout the accessibility settings recommend for content of the given kinds. */
    @JvmStatic
    fun recommendedTimeout(manager: AccessibilityManager, originalTimeout: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, flags)
}

/** A context element that stops per-frame loops. */
class FramePolicy : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<FramePolicy>
}

class InputSession

/** The host of a text input session: its registry of the current session. */
class InputHost {
    @JvmField
    val registry = Registry()

    class Registry {
        @JvmField
        val handle = Handle()

        @JvmField
        val current = AtomicReference<Any?>()
    }

    class Handle {
        fun prepare() {
        }
    }
}

fun interface ChangeListener {
    fun onChange(value: Any?)
}

/** A collector that hands each value to a listener or an observer (kinds 0, 1, 2). */
class StreamCollector(@JvmField val kind: Int, @JvmField val target: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 0) (target as ChangeListener).onChange(value)
    }
}

object ViewCompositions {
    /** The composition context a view's tag holds. */
    @JvmStatic
    fun contextOf(view: View): Any? = view.getTag(androidx.compose.ui.R.id.androidx_compose_ui_view_composition_context)
}
