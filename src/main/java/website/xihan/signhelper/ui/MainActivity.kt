package website.xihan.signhelper.ui

import Lpt5.ChangeHandler
import action.ActionDispatcher
import action.MainUiState
import action.SignViewModel
import action.TripleHandler
import action.ValueAction
import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import app.flow.SignHelperSuspendLambda
import app.holder.ComposerImpl
import app.holder.ComposerImpl.Node
import app.holder.ContentHolder
import app.state2.ToastTask
import base.ContentScope
import coroutine.body.SuspendBody
import functions.Function1
import functions.Function3
import intrinsics.awaitStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notices.NoticeHost
import app.holder.KeyEventHandler
import platform.AndroidAccessibilityInfo
import android.view.accessibility.AccessibilityManager
import text.Message
import text.PlainText
import text.ResourceText
import valrabex.ServiceFetcher
import website.xihan.signhelper.MyApp
import website.xihan.signhelper.R
import website.xihan.signhelper.data.AppRepository
import website.xihan.signhelper.data.LocalSource

/** The app's screen: the top bar with its menu and search, the two settings, and the app list. */
class MainActivity : Activity() {
    lateinit var viewModel: SignViewModel

    /** The renderer's stand-in: it keeps what the last pass of the screen emitted. */
    @JvmField
    val composer = ComposerImpl()

    @JvmField
    val noticeHost = NoticeHost()

    private val menuExpanded = ContentHolder(false)
    private val searching = ContentHolder(false)
    /** The search field's text is the view model's query: setting it (typing, or the clear action) changes the query. */
    private val query = object : ContentHolder("") {
        override fun getValue(): Any? = viewModel.state.value.query
        override fun setValue(value: Any?) { ChangeHandler(3, viewModel).invoke(value) }
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = SignViewModel(AppRepository(LocalSource(MyApp.database)), packageManager, scope)
        // A shown notice is dismissed after its duration, as the accessibility settings stretch it.
        val accessibility = AndroidAccessibilityInfo(getSystemService(AccessibilityManager::class.java)!!)
        // A notice's timer ends when another notice replaces it, as an effect keyed on the current notice.
        var timer: Job? = null
        noticeHost.onShow = { notice -> timer?.cancel(); timer = scope.launch { SignHelperSuspendLambda(notice, accessibility, 13).invoke(null) } }
        scope.launch {
            viewModel.state.collect {
                compose(it)
                showMessage(it.message)
            }
        }
        scope.launch {
            for (message in viewModel.context.sideEffects) {
                awaitStep { frame -> SuspendBody(noticeHost, this@MainActivity, null, 14).invoke(message, frame) }
            }
        }
        viewModel.load()
        MyApp.service?.let { service ->
            // The saved values go to the module's preferences, where the hooks read them.
            val preferences = service.pending.computeIfAbsent(PREFERENCES_GROUP, ServiceFetcher(service)) as SharedPreferences
            scope.launch { SignHelperSuspendLambda(this@MainActivity, preferences, 21).invoke(null) }
        }
    }

    private var shownMessage: Message? = null

    /** Shows the state's message in the snackbar, once each. */
    private fun showMessage(message: Message?) {
        if (message === shownMessage) return
        shownMessage = message
        val text = when (val content = message?.text) {
            is PlainText -> content.value
            is ResourceText -> getString(content.resId)
            else -> return
        }
        scope.launch { SignHelperSuspendLambda(noticeHost, text, 20).invoke(null) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** One pass of the screen, with the view model's state. */
    fun compose(state: MainUiState = viewModel.state.value) {
        composer.emitted.clear()
        composer.emit(Node("TopBar", R.string.app_name, ValueAction(searching, 2), ValueAction(menuExpanded, 1)))
        if (menuExpanded.value == true) {
            composer.emit(Node("Menu", ValueAction(menuExpanded, 0)))
            TripleHandler(menuExpanded, searching, this).invoke(ContentScope(), composer, 0)
        }
        if (searching.value == true) {
            composer.emit(Node("Search", query.value, ChangeHandler(3, viewModel), ValueAction(query, 3)))
        }
        composer.emit(Node("Switch", R.string.hide_system_apps, state.hideSystemApps, ChangeHandler(4, viewModel)))
        composer.emit(Node("Switch", R.string.hide_app_icons, state.hideAppIcons, ChangeHandler(5, viewModel)))
        if (state.isLoading) composer.emit(Node("Loading"))
        // The list's items are keyed by index through the package name, as a lazy list keys them.
        val key = KeyEventHandler(1, ActionDispatcher(0), state.shownApps)
        for ((index, app) in state.shownApps.withIndex()) {
            val text = ContentHolder(app.base)
            val save = Function3<Any?, Any?, Any?, Any?> { _, value, _ -> viewModel.save(app.packageName, value as String) }
            val onClick = ToastTask(save, app, this, getString(R.string.saved), getString(R.string.cleared), text, 1)
            val onSelectedChange = Function1<Any?, Any?> { viewModel.onSelectedChange(app.packageName, it as Boolean) }
            composer.emit(Node("App", key.invoke(index), app.label, !state.hideAppIcons, text, onClick, app.selected, onSelectedChange))
        }
        noticeHost.currentNotice.value?.let { composer.emit(Node("Snackbar", it)) }
    }

    companion object {
        /** The group of the module's preferences that the saved values are published in. */
        const val PREFERENCES_GROUP = "config"
    }
}
