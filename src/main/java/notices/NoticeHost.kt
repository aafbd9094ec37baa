package notices

import coroutines.Continuation
import intrinsics.CoroutineMarkers
import app.holder.ContentHolder
import intrinsics.awaitStep
import velteno.UnitResult
import java.util.concurrent.atomic.AtomicReference

/** The snackbar host: the notice it shows now, if any. */
class NoticeHost {
    @JvmField
    val currentNotice = ContentHolder(null)

    /** Told of each notice as it is shown (the host times it out). */
    @JvmField
    var onShow: ((NoticeData) -> Unit)? = null

    companion object {
        /** Shows text; the caller resumes once the notice is dismissed. */
        @JvmStatic
        fun show(host: NoticeHost, text: String, cont: Continuation<*>?): Any? {
            val notice = NoticeData(host, text, cont)
            host.currentNotice.value = notice
            host.onShow?.invoke(notice)
            return CoroutineMarkers.COROUTINE_SUSPENDED
        }

        /** Shows text, and returns once the notice is dismissed. */
        @JvmStatic
        suspend fun showMessage(host: NoticeHost, text: String): Any? = awaitStep { frame -> show(host, text, frame) }
    }
}

/** A shown notice. */
class NoticeData(private val host: NoticeHost, @JvmField val text: String, waiting: Continuation<*>?) {
    /** The show call waiting for the dismissal; it is resumed once. */
    private val waiting = AtomicReference(waiting)

    /** How the notice looks: its text, and how long it stays. */
    @JvmField
    val visuals = Visuals(text, Duration.Short)

    fun dismiss() {
        if (host.currentNotice.value === this) host.currentNotice.value = null
        waiting.getAndSet(null)?.resumeWith(UnitResult)
    }

    class Visuals(@JvmField val text: String, @JvmField val duration: Duration)

    enum class Duration { Short, Long, Indefinite }
}
