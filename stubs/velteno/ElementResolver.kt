// Stand-in for Compose UI's Composer.materialize as the app-bar title slot calls it: the stand-in has no composed modifiers, so the modifier is returned as it is.
package velteno

object ElementResolver {
    @JvmStatic
    fun resolve(composer: app.holder.ComposerImpl, modifier: ui.Modifier): ui.Modifier = modifier
}
