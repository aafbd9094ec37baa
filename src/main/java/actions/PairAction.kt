package actions

import action.MainUiState
import app.installed.InstalledAppEntity
import functions.Function1
import functions.Function2
import gesturecoroutines.UpdateEvent
import gestures.ActionScope
import gestures.DragTarget
import gestures.RequestQueue
import gestures.Session
import state.UiStateWrapper
import velteno.UnitResult

/**
 * Kinds 23 and 24 are the main screen's reducers: the app list, and the search query. Kind 25
 * drops a cancelled bring-into-view request from its queue; kind 26 starts a drag session in its scroll scope, and scrolls the drag target by each drag delta.
 */
class PairAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        23 -> ((p1 as UiStateWrapper).state as MainUiState).withApps(second as List<InstalledAppEntity>)
        24 -> ((p1 as UiStateWrapper).state as MainUiState).copy(query = second as String).filtered()
        26 -> (first as DragTarget).scrollBy((p1 as UpdateEvent).delta)
        else -> {
            (first as RequestQueue).requests.remove(second)
            UnitResult
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (second as Session).scope = p1 as ActionScope
        return UnitResult
    }
}
