// Stand-in for Material3's ProvideContentColorTextStyle as the app-bar title slot calls it: render.ContentRenderer.
package rendering

object ContentRenderer {
    @JvmStatic
    fun render(color: Long, style: spans.TextSource, content: functions.Function2<Any?, Any?, Any?>, composer: app.holder.ComposerImpl, changed: Int) =
        render.ContentRenderer.renderStyledContent(color, style, content, composer, changed)
}
