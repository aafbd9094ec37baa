// Stand-in for Compose UI's popup view: where it sits on screen, the view it anchors to, and the update of its position.
package androidx.compose.ui.window

import android.content.Context
import android.view.View

class PopupLayout(context: Context, @JvmField val composeView: View) : View(context) {
    @JvmField
    val locationOnScreen = IntArray(2)

    /** How many times the position was updated. */
    @JvmField
    var updates = 0

    /**
     * Only counts the call, where Compose UI's works out the popup's new bounds and moves its
     * window.
     */
    fun updatePosition() {
        updates++
    }
}
