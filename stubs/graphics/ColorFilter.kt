// Stand-in for Compose UI's ColorFilter (a blend-mode tint): a colour and a blend mode; its companion is the factories' receiver.
package graphics

class ColorFilter(@JvmField val color: Long, @JvmField val blendMode: Int) {
    companion object
}
