// Stand-in for Compose UI's scroll-capture callback: a plain stand-in has no content to scroll, so each capture gives back the requested area.
package COM3

import Com6.lpt8
import coroutines.Continuation

open class class__2 {
    companion object {
        @JvmStatic
        fun assert__3(owner: class__2, session: android.view.ScrollCaptureSession, area: lpt8, cont: Continuation<*>?): Any? = area
    }
}
