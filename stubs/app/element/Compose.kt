// Stand-in for the layout composable that MultiCaseLambda 1 restarts: it records the layout with its modifier and runs the content.
package app.element

import app.holder.ComposerImpl
import app.holder.CompositionContext
import content.ContentProvider
import functions.Function2

fun compose(modifier: ContentProvider, content: Function2<Any?, Any?, Any?>, composer: CompositionContext, changed: Int) {
    (composer as ComposerImpl).emit(ComposerImpl.Node("layout", modifier, changed))
    content.invoke(composer, 0)
}
