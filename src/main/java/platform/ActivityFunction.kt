package platform

import functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import velteno.UnitResult
import website.xihan.signhelper.ui.MainActivity

/** Kind 5 is the reference to MainActivity::recreate, which reloads the screen. */
class ActivityFunction(@JvmField val kind: Int, activity: MainActivity) :
    FunctionReferenceImpl(0, activity, MainActivity::class.java, "recreate", "recreate()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as MainActivity).recreate()
        return UnitResult
    }
}
