package storage

import app.coroutine.SuspendCall
import app.installed.InstalledAppEntity
import app.lambda.ArityLambda
import coroutines.Continuation
import errors.illegalState
import functions.Function1
import intrinsics.CoroutineMarkers
import intrinsics.callSuspending
import core.throwOnFailure
import velteno.UnitResult
import website.xihan.signhelper.data.LocalSource

/**
 * The transaction that saves an app's value (kind 1): the entry holding another value is removed,
 * and a value that is not empty is stored in use.
 */
class LocalSourceTransaction(
    @JvmField val localSource: LocalSource,
    @JvmField val packageName: String?,
    @JvmField val value: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : ArityLambda(1, completion), Function1<Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        LocalSourceTransaction(localSource, packageName, this.value, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        val dao = localSource.database.installedAppDao()
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                if (SuspendCall(dao, packageName, value, null, 1).invoke(this) === CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return CoroutineMarkers.COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return UnitResult
            }
            else -> illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        if (value.isEmpty()) return UnitResult
        label = 2
        return callSuspending(this) { dao.insert(InstalledAppEntity(packageName!!, value, true)) }
    }

    override fun invoke(p1: Any?): Any? = (create(p1 as Continuation<Any?>?, null) as LocalSourceTransaction).invokeSuspend(UnitResult)
}
