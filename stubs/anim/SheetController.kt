// Stand-in for Material3's sheet state: its drag offset and whether it is shown.
package anim

import app.holder.ContentHolder

class SheetController(@JvmField val dragOffset: DragOffset, @JvmField val visibility: Visibility) {
    /** An offset that animates by a delta; without frames it lands at once. */
    class DragOffset(@JvmField var offset: Float) {
        suspend fun animateBy(delta: Float) {
            offset += delta
        }
    }

    class Visibility(@JvmField val shown: ContentHolder)
}
