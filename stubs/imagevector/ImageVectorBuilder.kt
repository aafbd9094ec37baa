// Stand-in for Compose UI's ImageVector.Builder and the ImageVector it builds: a stack of open groups over a root group.
package imagevector

/**
 * Unlike Compose's builder, this one takes no name, and the ImageVector it builds carries none.
 */
class ImageVectorBuilder(
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val tintColor: Long,
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean,
) {
    /** The open groups, the root first; new paths and groups go into the last. */
    @JvmField
    val groupStack = arrayListOf(GroupBuilder("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, PathNodes.EmptyList))

    var isBuilt = false
        private set

    /** Closes the groups still open into their parents and builds the vector; a builder builds once. */
    fun build(): ImageVector {
        check(!isBuilt) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
        while (groupStack.size > 1) {
            val closed = groupStack.removeAt(groupStack.size - 1).toGroup()
            groupStack[groupStack.size - 1].children.add(closed)
        }
        isBuilt = true
        return ImageVector(defaultWidth, defaultHeight, viewportWidth, viewportHeight, groupStack[0].toGroup(), tintColor, tintBlendMode, autoMirror)
    }

    private fun GroupBuilder.toGroup() =
        VectorGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData, children)
}

class ImageVector(
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val root: VectorGroup,
    @JvmField val tintColor: Long,
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean,
)
