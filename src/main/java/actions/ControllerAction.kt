package actions

import action.MainUiState
import action.SignViewModel
import app.db.DbConnection
import app.mapping.RowFactory
import functions.Function1
import state.UiStateWrapper

/**
 * Kind 0 is the statement that turns an app's saved value on or off (text is the package name);
 * kind 1 is the reducer that hides or shows the system apps.
 */
class ControllerAction private constructor(
    @JvmField val kind: Int,
    @JvmField val viewModel: SignViewModel?,
    @JvmField val text: String?,
    @JvmField val flag: Boolean,
) : RowFactory, Function1<Any?, Any?> {
    constructor(text: String, flag: Boolean) : this(0, null, text, flag)

    constructor(kind: Int, viewModel: SignViewModel?, flag: Boolean) : this(kind, viewModel, null, flag)

    override fun invoke(connection: DbConnection): Any? =
        connection.prepare("UPDATE installed_apps SET priority = ? WHERE packageName = ?").use {
            it.bindLong(1, if (flag) 1L else 0L)
            it.bindText(2, text)
            it.step()
        }

    override fun invoke(p1: Any?): Any? = ((p1 as UiStateWrapper).state as MainUiState).copy(hideSystemApps = flag).filtered()
}
