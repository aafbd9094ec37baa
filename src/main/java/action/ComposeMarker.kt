package action

import app.holder.ComposerImpl
import functions.Function2
import velteno.UnitResult
import website.xihan.signhelper.R

/** The main screen's composable lambdas that capture nothing. */
object ComposeMarker {
    /** The text of the menu's refresh entry. */
    @JvmField
    val markerValue = Function2<Any?, Any?, Any?> { composer, _ ->
        (composer as ComposerImpl).emit(ComposerImpl.Node("Text", R.string.refresh))
        UnitResult
    }
}
