// Stand-in for Compose runtime's MutableState under the name the app-bar title slot uses: app.holder.ContentHolder.
package states

typealias MutableComposeKey = app.holder.ContentHolder
