// Stand-in for the Compose runtime list that a batch of items is added to in one step.
package batch

open class ListProcessor {
    @JvmField
    val items = ArrayList<Any?>()

    companion object {
        /** Adds items to processor, in order. */
        @JvmStatic
        fun process(processor: ListProcessor, items: List<Any?>) {
            processor.items.addAll(items)
        }
    }
}
