// Stand-in for Compose UI's TextStyle under the name the app-bar title slot uses: mapping.TextAppearance.
package spans

typealias TextSource = mapping.TextAppearance
