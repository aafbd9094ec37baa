package action

import app.installed.InstalledAppEntity
import app.sort.MultiComparator
import text.Message

/** The main screen's state. */
data class MainUiState(
    @JvmField val apps: List<InstalledAppEntity> = emptyList(),
    @JvmField val query: String = "",
    @JvmField val appCount: Int = 0,
    @JvmField val configuredCount: Int = 0,
    @JvmField val shownApps: List<InstalledAppEntity> = emptyList(),
    @JvmField val hideSystemApps: Boolean = true,
    @JvmField val hideAppIcons: Boolean = false,
    @JvmField val serviceBound: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val message: Message? = null,
) {
    /** This state with the apps sorted configured first, then by label, and the shown ones filtered again. */
    fun withApps(apps: List<InstalledAppEntity>): MainUiState {
        val sorted = apps.sortedWith(MultiComparator(13).thenComparing(MultiComparator(11)))
        return copy(apps = sorted, appCount = sorted.size, configuredCount = sorted.count { it.selected && it.base.isNotEmpty() }).filtered()
    }

    /** This state with the shown apps: those that match the query, without system apps when they are hidden. */
    fun filtered(): MainUiState = copy(
        shownApps = apps.filter {
            !(hideSystemApps && it.system) &&
                (it.label.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true))
        },
    )

    companion object {
        /** A copy of state in which each field whose bit is set in mask keeps its value, and the others take the given ones. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: MainUiState,
            apps: Any?,
            query: Any?,
            appCount: Int,
            configuredCount: Int,
            shownApps: Any?,
            hideSystemApps: Boolean,
            hideAppIcons: Boolean,
            serviceBound: Boolean,
            isLoading: Boolean,
            message: Any?,
            mask: Int,
        ): MainUiState = MainUiState(
            if (mask and 1 != 0) state.apps else apps as List<InstalledAppEntity>,
            if (mask and 2 != 0) state.query else query as String,
            if (mask and 4 != 0) state.appCount else appCount,
            if (mask and 8 != 0) state.configuredCount else configuredCount,
            if (mask and 16 != 0) state.shownApps else shownApps as List<InstalledAppEntity>,
            if (mask and 32 != 0) state.hideSystemApps else hideSystemApps,
            if (mask and 64 != 0) state.hideAppIcons else hideAppIcons,
            if (mask and 128 != 0) state.serviceBound else serviceBound,
            if (mask and 256 != 0) state.isLoading else isLoading,
            if (mask and 512 != 0) state.message else message as Message?,
        )
    }
}
