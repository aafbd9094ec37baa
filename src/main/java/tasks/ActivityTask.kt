package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import website.xihan.signhelper.ui.MainActivity

/** Kind 7 loads MainActivity's list: the saved entries of the apps, as the database has them. */
class ActivityTask(@JvmField val activity: MainActivity, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        activity.viewModel.repository.localSource.database.installedAppDao().getAll().first()
}
