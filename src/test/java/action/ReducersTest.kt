package action

import actions.PairAction
import app.installed.InstalledAppEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import state.UiStateWrapper
import text.Message
import text.PlainText

class ReducersTest {
    private val zeta = InstalledAppEntity("org.zeta", "", false, "Zeta")
    private val alpha = InstalledAppEntity("org.alpha", "", false, "alpha")
    private val saved = InstalledAppEntity("org.saved", "v", true, "Saved")
    private val off = InstalledAppEntity("org.off", "v", false, "Off")
    private val system = InstalledAppEntity("android.core", "", false, "Core", system = true)

    private fun reduce(reducer: functions.Function1<Any?, Any?>, state: MainUiState) = reducer.invoke(UiStateWrapper(state)) as MainUiState

    @Test
    fun loadingFlagsKeepEveryOtherField() {
        val state = MainUiState(query = "q", isLoading = false, message = Message(PlainText("old")))
        val loading = reduce(ActionDispatcher(1), state)
        assertEquals(true, loading.isLoading)
        assertNull(loading.message)
        assertEquals("q", loading.query)
        val loaded = reduce(ActionDispatcher(2), loading.copy(message = state.message))
        assertEquals(false, loaded.isLoading)
        assertEquals(state.message, loaded.message)
    }

    @Test
    fun appsSortConfiguredFirstThenByLabelAndTheQueryAndSwitchFilterThem() {
        val listed = reduce(PairAction(23, null, listOf(zeta, off, system, alpha, saved)), MainUiState())
        // Only an app whose value is saved and in use counts as configured.
        assertEquals(listOf(saved, alpha, system, off, zeta), listed.apps)
        assertEquals(listOf(saved, alpha, off, zeta), listed.shownApps)
        assertEquals(5 to 1, listed.appCount to listed.configuredCount)
        val queried = reduce(PairAction(24, null, "ALP"), listed)
        assertEquals(listOf(alpha), queried.shownApps)
        val withE = reduce(PairAction(24, null, "e"), listed)
        assertEquals(listOf(saved, zeta), withE.shownApps)
        assertEquals(listOf(saved, system, zeta), reduce(actions.ControllerAction(1, null, false), withE).shownApps)
    }
}
