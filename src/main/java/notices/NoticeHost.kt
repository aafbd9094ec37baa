package notices

import coroutines.Continuation
import intrinsics.CoroutineMarkers
import app.holder.ContentHolder
import velteno.UnitResult

/** The snackbar host: the notice it shows now, if any. */
class NoticeHost {
    @JvmField
    val currentNotice = ContentHolder(null)

    companion object {
        /** Shows text; the caller resumes once the notice is dismissed. */
        @JvmStatic
        fun show(host: NoticeHost, text: String, cont: Continuation<*>?): Any? {
            host.currentNotice.value = NoticeData(host, text, cont)
            return CoroutineMarkers.COROUTINE_SUSPENDED
        }
    }
}

/** A shown notice. */
class NoticeData(private val host: NoticeHost, @JvmField val text: String, private val waiting: Continuation<*>?) {
    fun dismiss() {
        if (host.currentNotice.value === this) host.currentNotice.value = null
        waiting?.resumeWith(UnitResult)
    }
}
