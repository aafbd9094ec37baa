// Stand-in for Compose runtime's Composer and its helpers under the names the app-bar title slot uses: app.holder.ComposerImpl, the node updater, Composer.Empty and the current-locals marker.
package holder

typealias Recorder = app.holder.ComposerImpl
typealias SlotRecorder = app.holder.ComposerImpl

object RecorderLocals {
    /** The marker read before the slot's body starts (ComposerKt's sourceInformation marker). */
    @JvmField
    val current: Any = app.holder.ComposeDefaults.defaultKey
}

object RecorderOps {
    @JvmStatic
    fun groupHash(composer: app.holder.ComposerImpl): Int = composer.compoundKeyHash

    @JvmStatic
    fun update(composer: app.holder.ComposerImpl, setter: Any?, value: Any?) = app.holder.ComposerHelper.applySetter(composer, setter, value)
}

object Sentinels {
    @JvmField
    val empty: Any = app.holder.SlotTableDefaults.emptySlot
}
