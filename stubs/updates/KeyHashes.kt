// Stand-in for Compose runtime's Updater.set of the composite key hash, as the app-bar title slot calls it: the setter goes into the composer's record.
package updates

object KeyHashes {
    @JvmStatic
    fun apply(value: Int, composer: app.holder.ComposerImpl, key: Int, setter: Any?) {
        composer.updateValue(key)
        app.holder.ComposerHelper.applySetter(composer, setter, value)
    }
}
