package compose

import app.holder.ComposerImpl
import app.holder.ContentHolder
import functions.Function2
import velteno.UnitResult
import website.xihan.signhelper.R

/** Kind 2 is the text of the menu's search entry, with whether the search is open. */
class CompositionLambda(@JvmField val state: ContentHolder, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit(ComposerImpl.Node("Text", R.string.search, state.value))
        return UnitResult
    }
}
