// Stand-in for Compose UI's Alignment.TopStart and Modifier under the names the app-bar title slot uses.
package layout

typealias ElementChain = ui.Modifier

object Anchors {
    @JvmField
    val start: app.modifier.Placement = app.modifier.Placement.topStart
}
