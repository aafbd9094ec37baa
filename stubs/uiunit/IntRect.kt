// Stand-in for Compose UI's IntRect: left, top, right and bottom.
package uiunit

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
