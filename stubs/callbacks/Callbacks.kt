// Stand-in for bundled callbacks: a frame callback that ignores the frame time, and a cancel action of an input session.
package callbacks

object IgnoreFrame : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
    }
}

class CancelAction(@JvmField val kind: Int, @JvmField val session: Any?, @JvmField val host: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (host as platform.InputHost).registry.current.set(null)
    }
}
