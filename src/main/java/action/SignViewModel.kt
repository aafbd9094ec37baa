package action

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.compose.RippleFadeCoroutine
import app.coroutines.SuspendLambdaGroup
import app.installed.InstalledAppEntity
import app.prefs.ChunkedLogger
import app.prefs.SettingsKeys
import concurrency.JobBase
import container.ContainerContext
import container.ContainerSyntax
import coroutine.body.SuspendBody
import functions.Function2
import intents.IntentProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import runtime.Dispatcher
import settings.RealSettings
import state.UiStateWrapper
import text.Message
import text.PlainText
import app.idling.IdlingRegistry
import website.xihan.signhelper.MyApp
import website.xihan.signhelper.data.AppRepository

/** The main screen's view model: the installed apps and the values saved for them, the query and the two settings. */
class SignViewModel(
    @JvmField val repository: AppRepository,
    private val packageManager: PackageManager,
    private val scope: CoroutineScope,
) {
    private val container = IntentProcessor(
        MainUiState(hideSystemApps = SettingsKeys.hideSystemApps, hideAppIcons = SettingsKeys.hideAppIcons, serviceBound = MyApp.service != null),
        RealSettings(64, IdlingRegistry(), Dispatcher("main"), Dispatcher("intents"), null, 100L),
    )

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<MainUiState>
        get() = container.state.stateFlow as StateFlow<MainUiState>

    /** The context intents run against: its side effects are the messages for the user. */
    val context: ContainerContext
        get() = container.state

    /** Queues an intent: transformer runs with the container's syntax as its receiver. */
    fun intent(registerIdling: Boolean, transformer: Function2<*, *, *>): JobBase =
        container.orbit(settings.SuspendLambda(transformer as Function2<Any?, coroutines.Continuation<Any?>, Any?>, null, 0))

    /** Loads the installed apps, and again each time the saved entries change. */
    fun load(): Job = scope.launch {
        intent(true, reducing(ActionDispatcher(1)))
        try {
            collectApps()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ChunkedLogger.logError(e)
            intent(true, reducing { ((it as UiStateWrapper).state as MainUiState).copy(isLoading = false, message = Message(PlainText(e.message ?: e.toString()))) })
        }
    }

    private suspend fun collectApps() {
        repository.localSource.database.installedAppDao().getAll().collect { saved ->
            val byPackage = saved.associateBy { it.packageName }
            val apps = packageManager.getInstalledApplications(0).map { info ->
                val entry = byPackage[info.packageName]
                InstalledAppEntity(
                    info.packageName,
                    entry?.base ?: "",
                    entry?.priority ?: false,
                    packageManager.getApplicationLabel(info).toString(),
                    info.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                )
            }
            intent(true, SuspendBody(this@SignViewModel, apps, null, 15))
            intent(true, reducing(ActionDispatcher(2)))
        }
    }

    /** Saves the value typed for an app; a failure becomes a message for the user. */
    fun save(packageName: String, value: String): Job = scope.launch {
        intrinsics.awaitStep { frame -> SuspendLambdaGroup(this@SignViewModel, packageName, value, null, 4).invoke(this, frame) }
    }

    /** Turns the saved value of an app on or off. */
    fun onSelectedChange(packageName: String, selected: Boolean): Job = scope.launch {
        intrinsics.awaitStep { frame -> RippleFadeCoroutine(this@SignViewModel, packageName, selected, null).invoke(null, frame) }
    }

    private fun reducing(reducer: functions.Function1<Any?, Any?>) =
        Function2<Any?, Any?, Any?> { syntax, cont -> (syntax as ContainerSyntax).edit(cont as coroutines.Continuation<*>?, reducer) }
}
