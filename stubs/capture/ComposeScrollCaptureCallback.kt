// Stand-in for Compose UI's scroll-capture callback: a plain stand-in has no content to scroll, so each capture gives back the requested area.
package capture

import uiunit.IntRect
import coroutines.Continuation

open class ComposeScrollCaptureCallback {
    companion object {
        @JvmStatic
        fun onScrollCaptureImageRequest(owner: ComposeScrollCaptureCallback, session: android.view.ScrollCaptureSession, area: IntRect, cont: Continuation<*>?): Any? = area
    }
}
